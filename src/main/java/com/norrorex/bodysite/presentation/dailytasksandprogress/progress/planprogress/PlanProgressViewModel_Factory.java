/*
 * Builds PlanProgressViewModel instances from an error handler and a plan-progress handler. The
 * create method wraps two Providers in a factory, and get passes them to provideInstance, which
 * reads each Provider once and calls the constructor. The newPlanProgressViewModel method does the
 * same with values the caller already holds.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress;

import com.norrorex.bodysite.dal.useCases.programs.GetPlanProgressHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanProgressViewModel_Factory implements Factory<PlanProgressViewModel> {
  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<GetPlanProgressHandler> getPlanProgressHandlerProvider;

  public PlanProgressViewModel_Factory(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPlanProgressHandler> getPlanProgressHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getPlanProgressHandlerProvider = getPlanProgressHandlerProvider;
  }

  @Override
  public PlanProgressViewModel get() {
    // Delegates so that the instance path and the static Provider path share one construction
    // routine.
    return provideInstance(errorHandlerProvider, getPlanProgressHandlerProvider);
  }

  public static PlanProgressViewModel provideInstance(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPlanProgressHandler> getPlanProgressHandlerProvider) {
    // Arguments follow the constructor's order, error handler first and plan-progress handler
    // second; both Providers are read again on every call.
    return new PlanProgressViewModel(errorHandlerProvider.get(), getPlanProgressHandlerProvider.get());
  }

  public static PlanProgressViewModel_Factory create(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPlanProgressHandler> getPlanProgressHandlerProvider) {
    return new PlanProgressViewModel_Factory(errorHandlerProvider, getPlanProgressHandlerProvider);
  }

  /**
   * For callers that already hold both dependencies; no Provider is touched here.
   */
  public static PlanProgressViewModel newPlanProgressViewModel(BodySiteErrorHandler errorHandler,
      GetPlanProgressHandler getPlanProgressHandler) {
    return new PlanProgressViewModel(errorHandler, getPlanProgressHandler);
  }
}
