/*
 * Supplies GetTrackableExercisesHandler objects through Dagger's Factory contract, resolving a
 * TrackActivityRepository from the held Provider on each get call and passing it to the handler
 * constructor.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity;

import com.norrorex.bodysite.dal.repositories.TrackActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrackableExercisesHandler_Factory implements Factory<GetTrackableExercisesHandler> {
  private final Provider<TrackActivityRepository> trackActivityRepositoryProvider;

  public GetTrackableExercisesHandler_Factory(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    this.trackActivityRepositoryProvider = trackActivityRepositoryProvider;
  }

  @Override
  public GetTrackableExercisesHandler get() {
    return provideInstance(trackActivityRepositoryProvider);
  }

  public static GetTrackableExercisesHandler provideInstance(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    // Calls the provider once per invocation and builds a fresh handler; there is no caching in
    // this class, so repeated get calls yield distinct handlers.
    return new GetTrackableExercisesHandler(trackActivityRepositoryProvider.get());
  }

  public static GetTrackableExercisesHandler_Factory create(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    return new GetTrackableExercisesHandler_Factory(trackActivityRepositoryProvider);
  }

  public static GetTrackableExercisesHandler newGetTrackableExercisesHandler(
      TrackActivityRepository trackActivityRepository) {
    // Bypasses the provider for callers that already hold a repository.
    return new GetTrackableExercisesHandler(trackActivityRepository);
  }
}
