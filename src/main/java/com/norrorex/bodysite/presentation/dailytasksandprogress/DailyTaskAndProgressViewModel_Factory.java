package com.norrorex.bodysite.presentation.dailytasksandprogress;

import com.norrorex.bodysite.core.pushNotifications.NotificationProxy;
import com.norrorex.bodysite.dal.eventBus.ProgressChangedEventBus;
import com.norrorex.bodysite.dal.useCases.programs.GetPlanIdsHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies DailyTaskAndProgressViewModel. Every get() builds a new instance and reads all four
 * providers again.
 */
public final class DailyTaskAndProgressViewModel_Factory implements Factory<DailyTaskAndProgressViewModel> {
  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<GetPlanIdsHandler> getPlanIdsHandlerProvider;

  private final Provider<ProgressChangedEventBus> progressChangedEventBusProvider;

  private final Provider<NotificationProxy> notificationProxyProvider;

  public DailyTaskAndProgressViewModel_Factory(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPlanIdsHandler> getPlanIdsHandlerProvider,
      Provider<ProgressChangedEventBus> progressChangedEventBusProvider,
      Provider<NotificationProxy> notificationProxyProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getPlanIdsHandlerProvider = getPlanIdsHandlerProvider;
    this.progressChangedEventBusProvider = progressChangedEventBusProvider;
    this.notificationProxyProvider = notificationProxyProvider;
  }

  @Override
  public DailyTaskAndProgressViewModel get() {
    return provideInstance(errorHandlerProvider, getPlanIdsHandlerProvider, progressChangedEventBusProvider, notificationProxyProvider);
  }

  /**
   * Arguments follow the view model's constructor order: error handler, plan-id handler, event
   * bus, then notification proxy. The four types differ, so a wrong order fails to compile rather
   * than wiring the wrong dependency.
   */
  public static DailyTaskAndProgressViewModel provideInstance(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPlanIdsHandler> getPlanIdsHandlerProvider,
      Provider<ProgressChangedEventBus> progressChangedEventBusProvider,
      Provider<NotificationProxy> notificationProxyProvider) {
    return new DailyTaskAndProgressViewModel(errorHandlerProvider.get(), getPlanIdsHandlerProvider.get(), progressChangedEventBusProvider.get(), notificationProxyProvider.get());
  }

  public static DailyTaskAndProgressViewModel_Factory create(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPlanIdsHandler> getPlanIdsHandlerProvider,
      Provider<ProgressChangedEventBus> progressChangedEventBusProvider,
      Provider<NotificationProxy> notificationProxyProvider) {
    return new DailyTaskAndProgressViewModel_Factory(errorHandlerProvider, getPlanIdsHandlerProvider, progressChangedEventBusProvider, notificationProxyProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold the error handler, the
   * plan-id handler, the event bus and the notification proxy.
   */
  public static DailyTaskAndProgressViewModel newDailyTaskAndProgressViewModel(
      BodySiteErrorHandler errorHandler, GetPlanIdsHandler getPlanIdsHandler,
      ProgressChangedEventBus progressChangedEventBus, NotificationProxy notificationProxy) {
    return new DailyTaskAndProgressViewModel(errorHandler, getPlanIdsHandler, progressChangedEventBus, notificationProxy);
  }
}
