/*
 * Supplies TrackBodyViewModel objects to Dagger from five javax.inject providers: an Android
 * Context, the body-tracking, body-log-deletion and body-goal-saving use cases, and the error
 * handler. get() hands the stored providers to the static provideInstance. provideInstance calls
 * get() on each provider and passes the five results to the constructor, so every request builds a
 * new view model. create is the static way to obtain the factory. newTrackBodyViewModel skips
 * providers entirely when the caller already holds all five dependencies.
 */
package com.norrorex.bodysite.presentation.tracking.body.trackBody;

import android.content.Context;

import com.norrorex.bodysite.dal.useCases.tracking.body.DeleteBodyLogsHandler;
import com.norrorex.bodysite.dal.useCases.tracking.body.SaveBodyGoalHandler;
import com.norrorex.bodysite.dal.useCases.tracking.body.TrackBodyHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackBodyViewModel_Factory implements Factory<TrackBodyViewModel> {
  /**
   * The Context is resolved on every get() like the other dependencies. Which Context arrives
   * depends on the binding behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TrackBodyHandler> trackBodyHandlerProvider;

  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<DeleteBodyLogsHandler> deleteBodyLogsHandlerProvider;

  private final Provider<SaveBodyGoalHandler> saveBodyGoalHandlerProvider;

  public TrackBodyViewModel_Factory(Provider<Context> contextProvider,
      Provider<TrackBodyHandler> trackBodyHandlerProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<DeleteBodyLogsHandler> deleteBodyLogsHandlerProvider,
      Provider<SaveBodyGoalHandler> saveBodyGoalHandlerProvider) {
    this.contextProvider = contextProvider;
    this.trackBodyHandlerProvider = trackBodyHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.deleteBodyLogsHandlerProvider = deleteBodyLogsHandlerProvider;
    this.saveBodyGoalHandlerProvider = saveBodyGoalHandlerProvider;
  }

  @Override
  public TrackBodyViewModel get() {
    // The five parameter types are all different, so passing the providers in the wrong order
    // fails to compile instead of wiring the wrong dependency.
    return provideInstance(contextProvider, trackBodyHandlerProvider, errorHandlerProvider,
        deleteBodyLogsHandlerProvider, saveBodyGoalHandlerProvider);
  }

  public static TrackBodyViewModel provideInstance(Provider<Context> contextProvider,
      Provider<TrackBodyHandler> trackBodyHandlerProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<DeleteBodyLogsHandler> deleteBodyLogsHandlerProvider,
      Provider<SaveBodyGoalHandler> saveBodyGoalHandlerProvider) {
    // The providers are called left to right, from Context through SaveBodyGoalHandler. If one of
    // them throws, the ones before it have already been resolved, and no view model is returned.
    return new TrackBodyViewModel(contextProvider.get(), trackBodyHandlerProvider.get(),
        errorHandlerProvider.get(), deleteBodyLogsHandlerProvider.get(),
        saveBodyGoalHandlerProvider.get());
  }

  public static TrackBodyViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TrackBodyHandler> trackBodyHandlerProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<DeleteBodyLogsHandler> deleteBodyLogsHandlerProvider,
      Provider<SaveBodyGoalHandler> saveBodyGoalHandlerProvider) {
    return new TrackBodyViewModel_Factory(contextProvider, trackBodyHandlerProvider,
        errorHandlerProvider, deleteBodyLogsHandlerProvider, saveBodyGoalHandlerProvider);
  }

  /**
   * No providers are consulted here. Each call wraps exactly the instances passed in, so repeated
   * calls with the same arguments share those dependency objects.
   */
  public static TrackBodyViewModel newTrackBodyViewModel(Context context,
      TrackBodyHandler trackBodyHandler, BodySiteErrorHandler errorHandler,
      DeleteBodyLogsHandler deleteBodyLogsHandler, SaveBodyGoalHandler saveBodyGoalHandler) {
    return new TrackBodyViewModel(context, trackBodyHandler, errorHandler, deleteBodyLogsHandler,
        saveBodyGoalHandler);
  }
}
