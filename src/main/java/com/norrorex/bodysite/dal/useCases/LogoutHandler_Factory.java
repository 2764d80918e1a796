/*
 * Assembles LogoutHandler objects from five dependencies, each held as a provider: an account
 * repository, session storage, a cache, a ClearNotificationsHandler and a LogOutEventBus. get
 * passes the stored providers to provideInstance, which resolves all five and calls the
 * constructor. create and the public constructor take the providers in the same order as the
 * fields, and newLogOutHandler accepts already resolved objects. Nothing is resolved until a
 * LogoutHandler is actually requested.
 */
package com.norrorex.bodysite.dal.useCases;

import com.norrorex.bodysite.core.auth.SessionStorage;
import com.norrorex.bodysite.core.cache.Cache;
import com.norrorex.bodysite.dal.eventBus.LogOutEventBus;
import com.norrorex.bodysite.dal.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutHandler_Factory implements Factory<LogoutHandler> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Another handler, injected through a provider like the rest, so it is built only when a
   * LogoutHandler is.
   */
  private final Provider<ClearNotificationsHandler> clearNotificationsHandlerProvider;

  /**
   * The event bus comes from a provider too; whether LogoutHandler instances share one bus depends
   * on how that provider is bound.
   */
  private final Provider<LogOutEventBus> logOutEventBusProvider;

  /**
   * Only stores the providers, so building this factory constructs none of the five dependencies.
   */
  public LogoutHandler_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<Cache> cacheProvider,
      Provider<ClearNotificationsHandler> clearNotificationsHandlerProvider,
      Provider<LogOutEventBus> logOutEventBusProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.cacheProvider = cacheProvider;
    this.clearNotificationsHandlerProvider = clearNotificationsHandlerProvider;
    this.logOutEventBusProvider = logOutEventBusProvider;
  }

  @Override
  public LogoutHandler get() {
    // Passes the stored providers in constructor order; get adds no logic of its own.
    return provideInstance(accountRepositoryProvider, sessionStorageProvider, cacheProvider,
        clearNotificationsHandlerProvider, logOutEventBusProvider);
  }

  public static LogoutHandler provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<Cache> cacheProvider,
      Provider<ClearNotificationsHandler> clearNotificationsHandlerProvider,
      Provider<LogOutEventBus> logOutEventBusProvider) {
    // Arguments are evaluated left to right, so the providers are asked in order: account
    // repository, session storage, cache, notifications handler, event bus. If one throws, the
    // later ones are never asked and no LogoutHandler is created.
    return new LogoutHandler(accountRepositoryProvider.get(), sessionStorageProvider.get(), cacheProvider.get(), clearNotificationsHandlerProvider.get(), logOutEventBusProvider.get());
  }

  public static LogoutHandler_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<Cache> cacheProvider,
      Provider<ClearNotificationsHandler> clearNotificationsHandlerProvider,
      Provider<LogOutEventBus> logOutEventBusProvider) {
    // The providers are forwarded unchanged and in the same positions, so the factory's fields
    // line up with provideInstance's parameters.
    return new LogoutHandler_Factory(accountRepositoryProvider, sessionStorageProvider, cacheProvider, clearNotificationsHandlerProvider, logOutEventBusProvider);
  }

  public static LogoutHandler newLogoutHandler(AccountRepository accountRepository,
      SessionStorage sessionStorage, Cache cache,
      ClearNotificationsHandler clearNotificationsHandler, LogOutEventBus logOutEventBus) {
    // For callers that already hold all five objects; no provider is consulted.
    return new LogoutHandler(accountRepository, sessionStorage, cache, clearNotificationsHandler, logOutEventBus);
  }
}
