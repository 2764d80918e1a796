/*
 * Supplies GetPatientTrackingHandler objects through Dagger's Factory contract, handing a
 * TrackActivityRepository obtained from the held Provider to a new handler on every get call.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity;

import com.norrorex.bodysite.dal.repositories.TrackActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPatientTrackingHandler_Factory implements Factory<GetPatientTrackingHandler> {
  private final Provider<TrackActivityRepository> trackActivityRepositoryProvider;

  public GetPatientTrackingHandler_Factory(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    this.trackActivityRepositoryProvider = trackActivityRepositoryProvider;
  }

  @Override
  public GetPatientTrackingHandler get() {
    // Delegates to the static provideInstance, which other code can also call with just a provider
    // and no factory instance.
    return provideInstance(trackActivityRepositoryProvider);
  }

  public static GetPatientTrackingHandler provideInstance(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    // The provider is resolved at call time, so each call may see whatever repository the provider
    // currently supplies.
    return new GetPatientTrackingHandler(trackActivityRepositoryProvider.get());
  }

  public static GetPatientTrackingHandler_Factory create(
      Provider<TrackActivityRepository> trackActivityRepositoryProvider) {
    return new GetPatientTrackingHandler_Factory(trackActivityRepositoryProvider);
  }

  public static GetPatientTrackingHandler newGetPatientTrackingHandler(
      TrackActivityRepository trackActivityRepository) {
    // Takes an already resolved repository, so no provider is consulted.
    return new GetPatientTrackingHandler(trackActivityRepository);
  }
}
