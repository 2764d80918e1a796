/*
 * Builds TrackingViewModel instances from an error handler and a patient-tracking handler. get()
 * forwards to the static provideInstance, which resolves both providers and calls the constructor.
 * create wraps the providers for later use, while newTrackingViewModel skips providers for callers
 * that already hold both objects.
 */
package com.norrorex.bodysite.presentation.tracking;

import com.norrorex.bodysite.dal.useCases.tracking.activity.GetPatientTrackingHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingViewModel_Factory implements Factory<TrackingViewModel> {
	private final Provider<BodySiteErrorHandler> errorHandlerProvider;

	private final Provider<GetPatientTrackingHandler> patientTrackingHandlerProvider;

	public TrackingViewModel_Factory(Provider<BodySiteErrorHandler> errorHandlerProvider,
			Provider<GetPatientTrackingHandler> patientTrackingHandlerProvider) {
		this.errorHandlerProvider = errorHandlerProvider;
		this.patientTrackingHandlerProvider = patientTrackingHandlerProvider;
	}

	@Override
	public TrackingViewModel get() {
		return provideInstance(errorHandlerProvider, patientTrackingHandlerProvider);
	}

	/**
	 * Resolves the providers in constructor argument order, error handler first, and builds a new
	 * view model on each call.
	 */
	public static TrackingViewModel provideInstance(Provider<BodySiteErrorHandler> errorHandlerProvider,
			Provider<GetPatientTrackingHandler> patientTrackingHandlerProvider) {
		return new TrackingViewModel(errorHandlerProvider.get(), patientTrackingHandlerProvider.get());
	}

	public static TrackingViewModel_Factory create(Provider<BodySiteErrorHandler> errorHandlerProvider,
			Provider<GetPatientTrackingHandler> patientTrackingHandlerProvider) {
		return new TrackingViewModel_Factory(errorHandlerProvider, patientTrackingHandlerProvider);
	}

	/**
	 * Takes ready values instead of providers, so no provider lookup happens.
	 */
	public static TrackingViewModel newTrackingViewModel(BodySiteErrorHandler errorHandler,
			GetPatientTrackingHandler patientTrackingHandler) {
		return new TrackingViewModel(errorHandler, patientTrackingHandler);
	}
}
