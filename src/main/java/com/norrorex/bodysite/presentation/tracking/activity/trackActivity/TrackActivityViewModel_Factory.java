/*
 * Builds TrackActivityViewModel instances from seven dependencies: an Android Context, the error
 * handler, and five handlers from the activity use-case package. The factory stores seven
 * providers. get() delegates to the static provideInstance, which resolves each provider once and
 * passes the results to the constructor in a fixed order. create and newTrackActivityViewModel are
 * static entry points: the first wraps providers, and the second takes objects that are already
 * resolved.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity;

import android.content.Context;

import com.norrorex.bodysite.dal.useCases.tracking.activity.DeleteActivityLogHandler;
import com.norrorex.bodysite.dal.useCases.tracking.activity.DeleteActivityLogsHandler;
import com.norrorex.bodysite.dal.useCases.tracking.activity.GetCustomActivityLogsHandler;
import com.norrorex.bodysite.dal.useCases.tracking.activity.GetTrackedActivityLogsHandler;
import com.norrorex.bodysite.dal.useCases.tracking.activity.TrackActivityHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackActivityViewModel_Factory implements Factory<TrackActivityViewModel> {
	/**
	 * The Context comes through a provider like the other dependencies, so the binding decides
	 * which Context object arrives, not this class.
	 */
	private final Provider<Context> contextProvider;

	private final Provider<BodySiteErrorHandler> errorHandlerProvider;

	private final Provider<TrackActivityHandler> trackActivityHandlerProvider;

	/**
	 * DeleteActivityLogHandler and DeleteActivityLogsHandler are distinct types whose names differ
	 * by one letter; keep each in its own parameter slot when editing.
	 */
	private final Provider<DeleteActivityLogHandler> deleteActivityLogHandlerProvider;

	private final Provider<DeleteActivityLogsHandler> deleteActivityLogsHandlerProvider;

	/**
	 * GetCustomActivityLogsHandler and GetTrackedActivityLogsHandler are likewise separate types,
	 * passed sixth and seventh.
	 */
	private final Provider<GetCustomActivityLogsHandler> customActivityLogsHandlerProvider;

	private final Provider<GetTrackedActivityLogsHandler> trackedActivityLogsHandlerProvider;

	public TrackActivityViewModel_Factory(Provider<Context> contextProvider, Provider<BodySiteErrorHandler> errorHandlerProvider,
			Provider<TrackActivityHandler> trackActivityHandlerProvider, Provider<DeleteActivityLogHandler> deleteActivityLogHandlerProvider,
			Provider<DeleteActivityLogsHandler> deleteActivityLogsHandlerProvider, Provider<GetCustomActivityLogsHandler> customActivityLogsHandlerProvider,
			Provider<GetTrackedActivityLogsHandler> trackedActivityLogsHandlerProvider) {

		this.contextProvider = contextProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.trackActivityHandlerProvider = trackActivityHandlerProvider;
		this.deleteActivityLogHandlerProvider = deleteActivityLogHandlerProvider;
		this.deleteActivityLogsHandlerProvider = deleteActivityLogsHandlerProvider;
		this.customActivityLogsHandlerProvider = customActivityLogsHandlerProvider;
		this.trackedActivityLogsHandlerProvider = trackedActivityLogsHandlerProvider;
	}

	@Override
	public TrackActivityViewModel get() {
		// Argument order must stay aligned with provideInstance; because every provider has a
		// different type, a reordering mistake shows up as a compile error.
		return provideInstance(contextProvider, errorHandlerProvider, trackActivityHandlerProvider, deleteActivityLogHandlerProvider, deleteActivityLogsHandlerProvider,
				customActivityLogsHandlerProvider, trackedActivityLogsHandlerProvider);
	}

	public static TrackActivityViewModel provideInstance(Provider<Context> contextProvider, Provider<BodySiteErrorHandler> errorHandlerProvider,
			Provider<TrackActivityHandler> trackActivityHandlerProvider, Provider<DeleteActivityLogHandler> deleteActivityLogHandlerProvider,
			Provider<DeleteActivityLogsHandler> deleteActivityLogsHandlerProvider, Provider<GetCustomActivityLogsHandler> customActivityLogsHandlerProvider,
			Provider<GetTrackedActivityLogsHandler> trackedActivityLogsHandlerProvider) {

		// Resolves all seven providers before construction, so if any provider throws, no view
		// model is created. Java evaluates the arguments left to right, so the Context is fetched
		// first and the tracked-logs handler last.
		return new TrackActivityViewModel(contextProvider.get(), errorHandlerProvider.get(), trackActivityHandlerProvider.get(), deleteActivityLogHandlerProvider.get(),
				deleteActivityLogsHandlerProvider.get(), customActivityLogsHandlerProvider.get(), trackedActivityLogsHandlerProvider.get());
	}

	/**
	 * Only stores the providers; nothing is resolved until get() is called on the returned
	 * factory.
	 */
	public static TrackActivityViewModel_Factory create(Provider<Context> contextProvider, Provider<BodySiteErrorHandler> errorHandlerProvider,
			Provider<TrackActivityHandler> trackActivityHandlerProvider, Provider<DeleteActivityLogHandler> deleteActivityLogHandlerProvider,
			Provider<DeleteActivityLogsHandler> deleteActivityLogsHandlerProvider, Provider<GetCustomActivityLogsHandler> customActivityLogsHandlerProvider,
			Provider<GetTrackedActivityLogsHandler> trackedActivityLogsHandlerProvider) {

		return new TrackActivityViewModel_Factory(contextProvider, errorHandlerProvider, trackActivityHandlerProvider, deleteActivityLogHandlerProvider,
				deleteActivityLogsHandlerProvider, customActivityLogsHandlerProvider, trackedActivityLogsHandlerProvider);
	}

	/**
	 * Bypasses providers: the caller passes objects that are already built, in the same seven-slot
	 * order the constructor expects.
	 */
	public static TrackActivityViewModel newTrackActivityViewModel(Context context, BodySiteErrorHandler errorHandler,
			TrackActivityHandler trackActivityHandler, DeleteActivityLogHandler deleteActivityLogHandler,
			DeleteActivityLogsHandler deleteActivityLogsHandler, GetCustomActivityLogsHandler customActivityLogsHandler,
			GetTrackedActivityLogsHandler trackedActivityLogsHandler) {

		return new TrackActivityViewModel(context, errorHandler, trackActivityHandler, deleteActivityLogHandler, deleteActivityLogsHandler, customActivityLogsHandler,
				trackedActivityLogsHandler);
	}
}
