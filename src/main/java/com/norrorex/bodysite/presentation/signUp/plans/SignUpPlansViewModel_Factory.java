/*
 * Creates SignUpPlansViewModel instances for Dagger from a provider of BodySiteErrorHandler and a
 * provider of GetPlansHandler. get forwards the stored providers to provideInstance, which
 * resolves both and constructs a new view model on each call. create builds a factory around the
 * given providers. newSignUpPlansViewModel takes dependencies that are already resolved, for
 * callers that hold the objects themselves.
 */
package com.norrorex.bodysite.presentation.signUp.plans;

import com.norrorex.bodysite.dal.useCases.GetPlansHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPlansViewModel_Factory implements Factory<SignUpPlansViewModel> {
  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<GetPlansHandler> getPlansHandlerProvider;

  public SignUpPlansViewModel_Factory(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPlansHandler> getPlansHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getPlansHandlerProvider = getPlansHandlerProvider;
  }

  @Override
  public SignUpPlansViewModel get() {
    return provideInstance(errorHandlerProvider, getPlansHandlerProvider);
  }

  /**
   * Resolves the error handler before the plans handler, matching the constructor's parameter
   * order, and resolves them every time it is called.
   */
  public static SignUpPlansViewModel provideInstance(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPlansHandler> getPlansHandlerProvider) {
    return new SignUpPlansViewModel(errorHandlerProvider.get(), getPlansHandlerProvider.get());
  }

  public static SignUpPlansViewModel_Factory create(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPlansHandler> getPlansHandlerProvider) {
    return new SignUpPlansViewModel_Factory(errorHandlerProvider, getPlansHandlerProvider);
  }

  public static SignUpPlansViewModel newSignUpPlansViewModel(BodySiteErrorHandler errorHandler,
      GetPlansHandler getPlansHandler) {
    return new SignUpPlansViewModel(errorHandler, getPlansHandler);
  }
}
