/*
 * Builds EmailAvailabilityHandler objects by taking an AuthRepository from a provider and passing
 * it to the handler's constructor. The factory keeps the provider itself, not a repository. Each
 * get call therefore asks the provider again, and whether callers share one repository depends on
 * how that provider is bound.
 */
package com.norrorex.bodysite.dal.useCases;

import com.norrorex.bodysite.dal.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailAvailabilityHandler_Factory implements Factory<EmailAvailabilityHandler> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public EmailAvailabilityHandler_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public EmailAvailabilityHandler get() {
    return provideInstance(authRepositoryProvider);
  }

  public static EmailAvailabilityHandler provideInstance(
      Provider<AuthRepository> authRepositoryProvider) {
    // Whatever the provider returns, null included, goes straight to the constructor; no check is
    // made here.
    return new EmailAvailabilityHandler(authRepositoryProvider.get());
  }

  public static EmailAvailabilityHandler_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new EmailAvailabilityHandler_Factory(authRepositoryProvider);
  }

  /**
   * Takes a repository the caller already holds and skips the provider lookup entirely.
   */
  public static EmailAvailabilityHandler newEmailAvailabilityHandler(AuthRepository authRepository) {
    return new EmailAvailabilityHandler(authRepository);
  }
}
