/*
 * Supplies GetCustomActivitiesHandler objects through Dagger's Factory contract, taking a
 * TrackActivityRepository from the held Provider on each get call. The instance method get
 * delegates to the static provideInstance, so both follow the same construction path, while
 * newGetCustomActivitiesHandler builds the handler separately from an already resolved repository.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity;

import com.norrorex.bodysite.dal.repositories.TrackActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomActivitiesHandler_Factory implements Factory<GetCustomActivitiesHandler> {
  private final Provider<TrackActivityRepository> trackActivityRepositoryProvider;

  public GetCustomActivitiesHandler_Factory(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    this.trackActivityRepositoryProvider = trackActivityRepositoryProvider;
  }

  @Override
  public GetCustomActivitiesHandler get() {
    return provideInstance(trackActivityRepositoryProvider);
  }

  public static GetCustomActivitiesHandler provideInstance(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    // A new handler per call; the repository instance it receives depends on the provider's
    // scoping.
    return new GetCustomActivitiesHandler(trackActivityRepositoryProvider.get());
  }

  public static GetCustomActivitiesHandler_Factory create(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    return new GetCustomActivitiesHandler_Factory(trackActivityRepositoryProvider);
  }

  public static GetCustomActivitiesHandler newGetCustomActivitiesHandler(
      TrackActivityRepository trackActivityRepository) {
    return new GetCustomActivitiesHandler(trackActivityRepository);
  }
}
