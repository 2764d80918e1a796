/*
 * Builds ExerciseSearchViewModel objects for Dagger from two javax.inject providers: one for the
 * trackable-exercises use case and one for the error handler. get() passes the stored providers to
 * the static provideInstance, which calls get() on each provider at that moment and gives the
 * results to the constructor. Each call therefore constructs a new view model. create builds the
 * factory from providers, while newExerciseSearchViewModel builds a view model directly from
 * dependencies that are already resolved.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.exerciseSearch;

import com.norrorex.bodysite.dal.useCases.tracking.activity.GetTrackableExercisesHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseSearchViewModel_Factory implements Factory<ExerciseSearchViewModel> {
  /**
   * The factory holds providers rather than resolved values, so nothing is looked up when the
   * factory is built. Dependencies are resolved only when a view model is requested.
   */
  private final Provider<GetTrackableExercisesHandler> trackableExercisesHandlerProvider;

  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  public ExerciseSearchViewModel_Factory(
      Provider<GetTrackableExercisesHandler> trackableExercisesHandlerProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider) {
    this.trackableExercisesHandlerProvider = trackableExercisesHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ExerciseSearchViewModel get() {
    return provideInstance(trackableExercisesHandlerProvider, errorHandlerProvider);
  }

  public static ExerciseSearchViewModel provideInstance(
      Provider<GetTrackableExercisesHandler> trackableExercisesHandlerProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider) {
    // Whether the two dependencies are shared between view models or created fresh depends on how
    // their own providers are scoped, not on this method.
    return new ExerciseSearchViewModel(
        trackableExercisesHandlerProvider.get(), errorHandlerProvider.get());
  }

  public static ExerciseSearchViewModel_Factory create(
      Provider<GetTrackableExercisesHandler> trackableExercisesHandlerProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider) {
    return new ExerciseSearchViewModel_Factory(
        trackableExercisesHandlerProvider, errorHandlerProvider);
  }

  public static ExerciseSearchViewModel newExerciseSearchViewModel(
      GetTrackableExercisesHandler trackableExercisesHandler,
      BodySiteErrorHandler errorHandler) {
    return new ExerciseSearchViewModel(trackableExercisesHandler, errorHandler);
  }
}
