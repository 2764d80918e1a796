package com.norrorex.bodysite.presentation.dailytasksandprogress;

import com.norrorex.bodysite.dal.eventBus.ProgressChangedEventBus;
import com.norrorex.bodysite.dal.useCases.programs.GetPlanIdsHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies DailyTaskAndProgressViewModel. Every get() builds a new instance and reads all three
 * providers again.
 */
public final class DailyTaskAndProgressViewModel_Factory implements Factory<DailyTaskAndProgressViewModel> {
  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<GetPlanIdsHandler> getPlanIdsHandlerProvider;

  private final Provider<ProgressChangedEventBus> progressChangedEventBusProvider;

  public DailyTaskAndProgressViewModel_Factory(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPlanIdsHandler> getPlanIdsHandlerProvider,
      Provider<ProgressChangedEventBus> progressChangedEventBusProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getPlanIdsHandlerProvider = getPlanIdsHandlerProvider;
    this.progressChangedEventBusProvider = progressChangedEventBusProvider;
  }

  @Override
  public DailyTaskAndProgressViewModel get() {
    return provideInstance(errorHandlerProvider, getPlanIdsHandlerProvider, progressChangedEventBusProvider);
  }

  /**
   * Arguments follow the view model's constructor order: error handler, plan-id handler, then
   * event bus. The three types differ, so a wrong order fails to compile rather than wiring the
   * wrong dependency.
   */
  public static DailyTaskAndProgressViewModel provideInstance(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPlanIdsHandler> getPlanIdsHandlerProvider,
      Provider<ProgressChangedEventBus> progressChangedEventBusProvider) {
    return new DailyTaskAndProgressViewModel(errorHandlerProvider.get(), getPlanIdsHandlerProvider.get(), progressChangedEventBusProvider.get());
  }

  public static DailyTaskAndProgressViewModel_Factory create(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPlanIdsHandler> getPlanIdsHandlerProvider,
      Provider<ProgressChangedEventBus> progressChangedEventBusProvider) {
    return new DailyTaskAndProgressViewModel_Factory(errorHandlerProvider, getPlanIdsHandlerProvider, progressChangedEventBusProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold the error handler, the
   * plan-id handler and the event bus.
   */
  public static DailyTaskAndProgressViewModel newDailyTaskAndProgressViewModel(
      BodySiteErrorHandler errorHandler, GetPlanIdsHandler getPlanIdsHandler,
      ProgressChangedEventBus progressChangedEventBus) {
    return new DailyTaskAndProgressViewModel(errorHandler, getPlanIdsHandler, progressChangedEventBus);
  }
}
