/*
 * Supplies LogOutEventBus objects for injection; get, provideInstance and newLogOutEventBus each
 * construct a fresh bus, and nothing is cached.
 */
package com.norrorex.bodysite.dal.eventBus;

import dagger.internal.Factory;

public final class LogOutEventBus_Factory implements Factory<LogOutEventBus> {
  /**
   * This factory holds no state, so one shared instance serves every caller, and create returns
   * it.
   */
  private static final LogOutEventBus_Factory INSTANCE = new LogOutEventBus_Factory();

  @Override
  public LogOutEventBus get() {
    return provideInstance();
  }

  public static LogOutEventBus provideInstance() {
    return new LogOutEventBus();
  }

  public static LogOutEventBus_Factory create() {
    return INSTANCE;
  }

  public static LogOutEventBus newLogOutEventBus() {
    return new LogOutEventBus();
  }
}
