/*
 * Supplies GetTrackedActivityLogsHandler objects through Dagger's Factory contract; get forwards
 * the held Provider to the static provideInstance, which resolves a TrackActivityRepository and
 * constructs the handler with it.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity;

import com.norrorex.bodysite.dal.repositories.TrackActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrackedActivityLogsHandler_Factory implements Factory<GetTrackedActivityLogsHandler> {
  /**
   * Kept as a Provider rather than a repository so lookup is deferred until each get call.
   */
  private final Provider<TrackActivityRepository> trackActivityRepositoryProvider;

  public GetTrackedActivityLogsHandler_Factory(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    this.trackActivityRepositoryProvider = trackActivityRepositoryProvider;
  }

  @Override
  public GetTrackedActivityLogsHandler get() {
    return provideInstance(trackActivityRepositoryProvider);
  }

  public static GetTrackedActivityLogsHandler provideInstance(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    return new GetTrackedActivityLogsHandler(trackActivityRepositoryProvider.get());
  }

  public static GetTrackedActivityLogsHandler_Factory create(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    // Creates the factory without touching the provider; the repository is resolved later, once
    // per get call.
    return new GetTrackedActivityLogsHandler_Factory(trackActivityRepositoryProvider);
  }

  public static GetTrackedActivityLogsHandler newGetTrackedActivityLogsHandler(
      TrackActivityRepository trackActivityRepository) {
    return new GetTrackedActivityLogsHandler(trackActivityRepository);
  }
}
