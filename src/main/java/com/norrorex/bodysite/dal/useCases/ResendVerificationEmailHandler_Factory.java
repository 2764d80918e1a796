/*
 * Builds ResendVerificationEmailHandler objects from an AuthRepository resolved through a
 * provider. The factory keeps the provider and resolves it on each get call, so handlers are never
 * cached here. provideInstance holds the single construction path used by get.
 */
package com.norrorex.bodysite.dal.useCases;

import com.norrorex.bodysite.dal.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendVerificationEmailHandler_Factory implements Factory<ResendVerificationEmailHandler> {
  /**
   * Kept as a provider so each handler build gets its repository at build time.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public ResendVerificationEmailHandler_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResendVerificationEmailHandler get() {
    return provideInstance(authRepositoryProvider);
  }

  public static ResendVerificationEmailHandler provideInstance(
      Provider<AuthRepository> authRepositoryProvider) {
    // Any exception thrown by the provider propagates out, and no handler is returned.
    return new ResendVerificationEmailHandler(authRepositoryProvider.get());
  }

  public static ResendVerificationEmailHandler_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new ResendVerificationEmailHandler_Factory(authRepositoryProvider);
  }

  /**
   * Takes an AuthRepository the caller already has and passes it to the constructor unchanged.
   */
  public static ResendVerificationEmailHandler newResendVerificationEmailHandler(
      AuthRepository authRepository) {
    return new ResendVerificationEmailHandler(authRepository);
  }
}
