/*
 * Builds SignUpEmailViewModel instances for Dagger from two providers, an error handler and an
 * email availability handler. get delegates to provideInstance, which resolves both providers when
 * it is called and passes the results to the view-model constructor, so each get call returns a
 * new view model. create wraps the providers in a factory, while newSignUpEmailViewModel takes
 * dependencies that are already resolved and uses no providers.
 */
package com.norrorex.bodysite.presentation.signUp.email;

import com.norrorex.bodysite.dal.useCases.EmailAvailabilityHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpEmailViewModel_Factory implements Factory<SignUpEmailViewModel> {
  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<EmailAvailabilityHandler> emailAvailabilityProvider;

  public SignUpEmailViewModel_Factory(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<EmailAvailabilityHandler> emailAvailabilityProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.emailAvailabilityProvider = emailAvailabilityProvider;
  }

  @Override
  public SignUpEmailViewModel get() {
    return provideInstance(errorHandlerProvider, emailAvailabilityProvider);
  }

  /**
   * Resolves the providers in argument order, error handler first and availability handler second,
   * on each call; this class caches nothing.
   */
  public static SignUpEmailViewModel provideInstance(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<EmailAvailabilityHandler> emailAvailabilityProvider) {
    return new SignUpEmailViewModel(errorHandlerProvider.get(), emailAvailabilityProvider.get());
  }

  public static SignUpEmailViewModel_Factory create(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<EmailAvailabilityHandler> emailAvailabilityProvider) {
    return new SignUpEmailViewModel_Factory(errorHandlerProvider, emailAvailabilityProvider);
  }

  public static SignUpEmailViewModel newSignUpEmailViewModel(BodySiteErrorHandler errorHandler,
      EmailAvailabilityHandler emailAvailability) {
    return new SignUpEmailViewModel(errorHandler, emailAvailability);
  }
}
