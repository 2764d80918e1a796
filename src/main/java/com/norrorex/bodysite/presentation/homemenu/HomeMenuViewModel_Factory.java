/*
 * Supplies HomeMenuViewModel instances to Dagger from three providers: an error handler, a
 * home-screen handler and a log-out event bus. get delegates to provideInstance, which resolves
 * the providers and builds a new view model on every call. create wraps the providers in a
 * factory, and newHomeMenuViewModel accepts dependencies that are already resolved.
 */
package com.norrorex.bodysite.presentation.homemenu;

import com.norrorex.bodysite.dal.eventBus.LogOutEventBus;
import com.norrorex.bodysite.dal.useCases.patients.GetHomeScreenHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMenuViewModel_Factory implements Factory<HomeMenuViewModel> {
  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<GetHomeScreenHandler> getHomeScreenHandlerProvider;

  private final Provider<LogOutEventBus> logOutEventBusProvider;

  /**
   * Only stores the providers; nothing is fetched here, so creating the factory has no side
   * effects on the handlers or the event bus.
   */
  public HomeMenuViewModel_Factory(Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetHomeScreenHandler> getHomeScreenHandlerProvider,
      Provider<LogOutEventBus> logOutEventBusProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getHomeScreenHandlerProvider = getHomeScreenHandlerProvider;
    this.logOutEventBusProvider = logOutEventBusProvider;
  }

  @Override
  public HomeMenuViewModel get() {
    return provideInstance(errorHandlerProvider, getHomeScreenHandlerProvider, logOutEventBusProvider);
  }

  public static HomeMenuViewModel provideInstance(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetHomeScreenHandler> getHomeScreenHandlerProvider,
      Provider<LogOutEventBus> logOutEventBusProvider) {
    // The values are passed by position, so their order must match HomeMenuViewModel's constructor
    // parameters. Because of the `new`, each call yields a distinct view model.
    return new HomeMenuViewModel(errorHandlerProvider.get(), getHomeScreenHandlerProvider.get(), logOutEventBusProvider.get());
  }

  public static HomeMenuViewModel_Factory create(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetHomeScreenHandler> getHomeScreenHandlerProvider,
      Provider<LogOutEventBus> logOutEventBusProvider) {
    return new HomeMenuViewModel_Factory(errorHandlerProvider, getHomeScreenHandlerProvider, logOutEventBusProvider);
  }

  /**
   * Bypasses the providers and passes the given instances unchanged to the constructor.
   */
  public static HomeMenuViewModel newHomeMenuViewModel(BodySiteErrorHandler errorHandler,
      GetHomeScreenHandler getHomeScreenHandler, LogOutEventBus logOutEventBus) {
    return new HomeMenuViewModel(errorHandler, getHomeScreenHandler, logOutEventBus);
  }
}
