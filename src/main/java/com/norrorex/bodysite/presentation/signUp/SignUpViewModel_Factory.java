/*
 * Makes SignUpViewModel instances from two providers, an error handler and an enrollment handler.
 * get() delegates to provideInstance, which resolves both providers and calls the constructor.
 * newSignUpViewModel takes handlers that are already built and skips the providers.
 */
package com.norrorex.bodysite.presentation.signUp;

import com.norrorex.bodysite.dal.useCases.EnrollPatientHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<EnrollPatientHandler> enrollPatientHandlerProvider;

  public SignUpViewModel_Factory(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<EnrollPatientHandler> enrollPatientHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.enrollPatientHandlerProvider = enrollPatientHandlerProvider;
  }

  @Override
  public SignUpViewModel get() {
    return provideInstance(errorHandlerProvider, enrollPatientHandlerProvider);
  }

  /**
   * Resolves the error handler before the enrollment handler, each once per call, and builds a new
   * view model every time.
   */
  public static SignUpViewModel provideInstance(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<EnrollPatientHandler> enrollPatientHandlerProvider) {
    return new SignUpViewModel(errorHandlerProvider.get(), enrollPatientHandlerProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is looked up until get() runs.
   */
  public static SignUpViewModel_Factory create(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<EnrollPatientHandler> enrollPatientHandlerProvider) {
    return new SignUpViewModel_Factory(errorHandlerProvider, enrollPatientHandlerProvider);
  }

  public static SignUpViewModel newSignUpViewModel(
      BodySiteErrorHandler errorHandler, EnrollPatientHandler enrollPatientHandler) {
    return new SignUpViewModel(errorHandler, enrollPatientHandler);
  }
}
