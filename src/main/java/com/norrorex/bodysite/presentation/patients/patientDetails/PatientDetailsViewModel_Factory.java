/*
 * Builds PatientDetailsViewModel objects from five dependencies: the error handler, the
 * status-change and profile handlers, the patient-updated event bus and the messages repository.
 * The factory holds one provider per dependency. get forwards them to the static provideInstance,
 * which resolves each provider and calls the view model constructor. newPatientDetailsViewModel
 * skips providers for callers that already hold the dependencies.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails;

import com.norrorex.bodysite.dal.eventBus.PatientUpdatedEventBus;
import com.norrorex.bodysite.dal.repositories.MessagesRepository;
import com.norrorex.bodysite.dal.useCases.patients.ChangePatientStatusHandler;
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProfileHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientDetailsViewModel_Factory implements Factory<PatientDetailsViewModel> {
  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<ChangePatientStatusHandler> changePatientStatusHandlerProvider;

  private final Provider<PatientUpdatedEventBus> patientUpdatedEventBusProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<GetPatientProfileHandler> patientProfileHandlerProvider;

  public PatientDetailsViewModel_Factory(Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<ChangePatientStatusHandler> changePatientStatusHandlerProvider,
      Provider<PatientUpdatedEventBus> patientUpdatedEventBusProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<GetPatientProfileHandler> patientProfileHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.changePatientStatusHandlerProvider = changePatientStatusHandlerProvider;
    this.patientUpdatedEventBusProvider = patientUpdatedEventBusProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.patientProfileHandlerProvider = patientProfileHandlerProvider;
  }

  /**
   * Produces a new view model on every call. Any sharing of dependencies comes only from the
   * providers, since each one is resolved afresh here.
   */
  @Override
  public PatientDetailsViewModel get() {
    return provideInstance(
        errorHandlerProvider,
        changePatientStatusHandlerProvider,
        patientUpdatedEventBusProvider,
        messagesRepositoryProvider,
        patientProfileHandlerProvider);
  }

  /**
   * Static so it can be called without a factory object. It takes providers rather than values so
   * that each dependency is resolved at the moment of construction.
   */
  public static PatientDetailsViewModel provideInstance(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<ChangePatientStatusHandler> changePatientStatusHandlerProvider,
      Provider<PatientUpdatedEventBus> patientUpdatedEventBusProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<GetPatientProfileHandler> patientProfileHandlerProvider) {
    // Argument order follows the view model constructor, and since all five types differ, a
    // reorder would fail to compile rather than silently swap values. Java evaluates arguments
    // left to right, so an exception from an earlier get means the later providers are never
    // called.
    return new PatientDetailsViewModel(errorHandlerProvider.get(), changePatientStatusHandlerProvider.get(), patientUpdatedEventBusProvider.get(), messagesRepositoryProvider.get(), patientProfileHandlerProvider.get());
  }

  /**
   * Does the same as the constructor, returning a factory that wraps these five providers.
   */
  public static PatientDetailsViewModel_Factory create(
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<ChangePatientStatusHandler> changePatientStatusHandlerProvider,
      Provider<PatientUpdatedEventBus> patientUpdatedEventBusProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<GetPatientProfileHandler> patientProfileHandlerProvider) {
    return new PatientDetailsViewModel_Factory(errorHandlerProvider, changePatientStatusHandlerProvider, patientUpdatedEventBusProvider, messagesRepositoryProvider, patientProfileHandlerProvider);
  }

  /**
   * Constructs directly from already resolved objects, with no provider lookups.
   */
  public static PatientDetailsViewModel newPatientDetailsViewModel(
      BodySiteErrorHandler errorHandler, ChangePatientStatusHandler changePatientStatusHandler,
      PatientUpdatedEventBus patientUpdatedEventBus, MessagesRepository messagesRepository,
      GetPatientProfileHandler patientProfileHandler) {
    return new PatientDetailsViewModel(errorHandler, changePatientStatusHandler, patientUpdatedEventBus, messagesRepository, patientProfileHandler);
  }
}
