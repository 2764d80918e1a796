/*
 * Produces ActivityChooserViewModel objects from three providers: the custom-activities handler,
 * the track-activity handler and the error handler. get() and the static provideInstance share one
 * path, so both resolve each provider once per view model and pass the results in that fixed
 * order. create only stores the providers, and newActivityChooserViewModel builds from values
 * already in hand.
 */
package com.norrorex.bodysite.presentation.tracking.activity.activityChooser;

import com.norrorex.bodysite.dal.useCases.tracking.activity.GetCustomActivitiesHandler;
import com.norrorex.bodysite.dal.useCases.tracking.activity.TrackActivityHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityChooserViewModel_Factory implements Factory<ActivityChooserViewModel> {
	private final Provider<GetCustomActivitiesHandler> customActivitiesHandlerProvider;

	private final Provider<TrackActivityHandler> trackActivityHandlerProvider;

	private final Provider<BodySiteErrorHandler> errorHandlerProvider;

	/**
	 * Argument order matches the ActivityChooserViewModel constructor, with the error handler
	 * last, unlike TrackingViewModel_Factory; since all three types differ, a mismatch fails to
	 * compile rather than sending a dependency to the wrong slot.
	 */
	public ActivityChooserViewModel_Factory(
			Provider<GetCustomActivitiesHandler> customActivitiesHandlerProvider, Provider<TrackActivityHandler> trackActivityHandlerProvider,
			Provider<BodySiteErrorHandler> errorHandlerProvider) {

		this.customActivitiesHandlerProvider = customActivitiesHandlerProvider;
		this.trackActivityHandlerProvider = trackActivityHandlerProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	@Override
	public ActivityChooserViewModel get() {
		return provideInstance(customActivitiesHandlerProvider, trackActivityHandlerProvider, errorHandlerProvider);
	}

	public static ActivityChooserViewModel provideInstance(
			Provider<GetCustomActivitiesHandler> customActivitiesHandlerProvider, Provider<TrackActivityHandler> trackActivityHandlerProvider,
			Provider<BodySiteErrorHandler> errorHandlerProvider) {

		// Each get() yields whatever its binding supplies, so a new view model may share handler
		// objects with other view models if those handlers are scoped.
		return new ActivityChooserViewModel(customActivitiesHandlerProvider.get(), trackActivityHandlerProvider.get(), errorHandlerProvider.get());
	}

	public static ActivityChooserViewModel_Factory create(
			Provider<GetCustomActivitiesHandler> customActivitiesHandlerProvider, Provider<TrackActivityHandler> trackActivityHandlerProvider,
			Provider<BodySiteErrorHandler> errorHandlerProvider) {

		return new ActivityChooserViewModel_Factory(customActivitiesHandlerProvider, trackActivityHandlerProvider, errorHandlerProvider);
	}

	public static ActivityChooserViewModel newActivityChooserViewModel(GetCustomActivitiesHandler customActivitiesHandler,
			TrackActivityHandler trackActivityHandler, BodySiteErrorHandler errorHandler) {

		return new ActivityChooserViewModel(customActivitiesHandler, trackActivityHandler, errorHandler);
	}
}
