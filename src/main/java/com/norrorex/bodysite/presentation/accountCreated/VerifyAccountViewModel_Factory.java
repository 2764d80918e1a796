/*
 * Creates VerifyAccountViewModel objects from an error handler and a resend-verification-email
 * handler. get delegates to provideInstance, which pulls one value from each provider per call and
 * passes them by position to the view model constructor. newVerifyAccountViewModel skips the
 * providers and takes ready handlers instead.
 */
package com.norrorex.bodysite.presentation.accountCreated;

import com.norrorex.bodysite.dal.useCases.ResendVerificationEmailHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyAccountViewModel_Factory implements Factory<VerifyAccountViewModel> {
  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<ResendVerificationEmailHandler> resendVerificationEmailHandlerProvider;

  public VerifyAccountViewModel_Factory(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<ResendVerificationEmailHandler> resendVerificationEmailHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.resendVerificationEmailHandlerProvider = resendVerificationEmailHandlerProvider;
  }

  @Override
  public VerifyAccountViewModel get() {  
    return provideInstance(errorHandlerProvider, resendVerificationEmailHandlerProvider);
  }

  /**
   * Each call builds a new view model; whether the handlers are shared depends on what the
   * providers return.
   */
  public static VerifyAccountViewModel provideInstance(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<ResendVerificationEmailHandler> resendVerificationEmailHandlerProvider) {    return new VerifyAccountViewModel(
        errorHandlerProvider.get(), resendVerificationEmailHandlerProvider.get());
  }

  /**
   * Wraps the providers without reading them.
   */
  public static VerifyAccountViewModel_Factory create(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<ResendVerificationEmailHandler> resendVerificationEmailHandlerProvider) {   
   return new VerifyAccountViewModel_Factory(errorHandlerProvider, resendVerificationEmailHandlerProvider);
  }

  /**
   * Builds a view model straight from handlers the caller already holds.
   */
  public static VerifyAccountViewModel newVerifyAccountViewModel(
      BodySiteErrorHandler errorHandler, ResendVerificationEmailHandler resendVerificationEmailHandler) {    return new VerifyAccountViewModel(errorHandler, resendVerificationEmailHandler);
  }
}
