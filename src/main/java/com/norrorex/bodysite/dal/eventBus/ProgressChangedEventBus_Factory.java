/*
 * Supplies ProgressChangedEventBus objects for injection; all three access paths build a new bus
 * with the no-argument constructor.
 */
package com.norrorex.bodysite.dal.eventBus;

import dagger.internal.Factory;

public final class ProgressChangedEventBus_Factory implements Factory<ProgressChangedEventBus> {
  /**
   * One stateless instance is shared, so create returns it instead of allocating a factory per
   * call.
   */
  private static final ProgressChangedEventBus_Factory INSTANCE = new ProgressChangedEventBus_Factory();

  @Override
  public ProgressChangedEventBus get() {
    // Each call builds a separate bus, so two callers of get never receive the same object from
    // this factory.
    return provideInstance();
  }

  public static ProgressChangedEventBus provideInstance() {
    return new ProgressChangedEventBus();
  }

  public static ProgressChangedEventBus_Factory create() {
    return INSTANCE;
  }

  public static ProgressChangedEventBus newProgressChangedEventBus() {
    return new ProgressChangedEventBus();
  }
}
