/*
 * Supplies GetCustomActivityLogsHandler objects through Dagger's Factory contract, resolving a
 * TrackActivityRepository from the held Provider each time get is invoked and constructing the
 * handler with it.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity;

import com.norrorex.bodysite.dal.repositories.TrackActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomActivityLogsHandler_Factory implements Factory<GetCustomActivityLogsHandler> {
  /**
   * Stored unresolved, so every get call consults the provider again instead of reusing a
   * repository captured at construction.
   */
  private final Provider<TrackActivityRepository> trackActivityRepositoryProvider;

  public GetCustomActivityLogsHandler_Factory(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    this.trackActivityRepositoryProvider = trackActivityRepositoryProvider;
  }

  @Override
  public GetCustomActivityLogsHandler get() {
    return provideInstance(trackActivityRepositoryProvider);
  }

  public static GetCustomActivityLogsHandler provideInstance(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    return new GetCustomActivityLogsHandler(trackActivityRepositoryProvider.get());
  }

  public static GetCustomActivityLogsHandler_Factory create(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    // Only wraps the provider and makes no null check, so a null provider fails only when get
    // later calls it.
    return new GetCustomActivityLogsHandler_Factory(trackActivityRepositoryProvider);
  }

  public static GetCustomActivityLogsHandler newGetCustomActivityLogsHandler(
      TrackActivityRepository trackActivityRepository) {
    return new GetCustomActivityLogsHandler(trackActivityRepository);
  }
}
