/*
 * Produces EnrollPatientHandler objects whose single dependency, an AuthRepository, is resolved
 * through a stored provider. get hands off to provideInstance, so both build the handler in the
 * same way.
 */
package com.norrorex.bodysite.dal.useCases;

import com.norrorex.bodysite.dal.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollPatientHandler_Factory implements Factory<EnrollPatientHandler> {
  /**
   * The provider is held rather than its value, so the repository is obtained anew for each
   * handler built.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public EnrollPatientHandler_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public EnrollPatientHandler get() {
    return provideInstance(authRepositoryProvider);
  }

  public static EnrollPatientHandler provideInstance(
      Provider<AuthRepository> authRepositoryProvider) {
    // Each call makes a new handler; a repository the provider fails to supply stops construction
    // here.
    return new EnrollPatientHandler(authRepositoryProvider.get());
  }

  public static EnrollPatientHandler_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new EnrollPatientHandler_Factory(authRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already have an AuthRepository.
   */
  public static EnrollPatientHandler newEnrollPatientHandler(AuthRepository authRepository) {
    return new EnrollPatientHandler(authRepository);
  }
}
