/*
 * Builds PatientNotesViewModel objects from handlers that fetch, create and delete patient notes,
 * plus the error and profile handlers. get passes the five providers stored at construction to the
 * static provideInstance, which resolves all five and invokes the view model constructor. create
 * mirrors the constructor, and newPatientNotesViewModel constructs directly from resolved objects.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes;

import com.norrorex.bodysite.dal.useCases.patients.CreatePatientNoteHandler;
import com.norrorex.bodysite.dal.useCases.patients.DeletePatientNoteHandler;
import com.norrorex.bodysite.dal.useCases.patients.GetPatientNotesHandler;
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProfileHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientNotesViewModel_Factory implements Factory<PatientNotesViewModel> {
  /**
   * Held as a provider rather than a value, so the notes handler is requested again for every view
   * model built. Whether that yields a fresh handler depends on the provider.
   */
  private final Provider<GetPatientNotesHandler> getNotesProvider;

  private final Provider<CreatePatientNoteHandler> createNoteProvider;

  private final Provider<DeletePatientNoteHandler> deleteNoteProvider;

  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<GetPatientProfileHandler> patientProfileHandlerProvider;

  public PatientNotesViewModel_Factory(Provider<GetPatientNotesHandler> getNotesProvider,
      Provider<CreatePatientNoteHandler> createNoteProvider,
      Provider<DeletePatientNoteHandler> deleteNoteProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPatientProfileHandler> patientProfileHandlerProvider) {
    this.getNotesProvider = getNotesProvider;
    this.createNoteProvider = createNoteProvider;
    this.deleteNoteProvider = deleteNoteProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.patientProfileHandlerProvider = patientProfileHandlerProvider;
  }

  @Override
  public PatientNotesViewModel get() {
    // Each call returns a distinct view model; the factory keeps no cached instance.
    return provideInstance(getNotesProvider, createNoteProvider, deleteNoteProvider, errorHandlerProvider, patientProfileHandlerProvider);
  }

  public static PatientNotesViewModel provideInstance(
      Provider<GetPatientNotesHandler> getNotesProvider,
      Provider<CreatePatientNoteHandler> createNoteProvider,
      Provider<DeletePatientNoteHandler> deleteNoteProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPatientProfileHandler> patientProfileHandlerProvider) {
    // The three note handlers come first, then the error and profile handlers, matching the
    // constructor, and the distinct types make any reordering a compile error. If a provider
    // throws, no view model is created and the later providers are not called.
    return new PatientNotesViewModel(getNotesProvider.get(), createNoteProvider.get(), deleteNoteProvider.get(), errorHandlerProvider.get(), patientProfileHandlerProvider.get());
  }

  public static PatientNotesViewModel_Factory create(
      Provider<GetPatientNotesHandler> getNotesProvider,
      Provider<CreatePatientNoteHandler> createNoteProvider,
      Provider<DeletePatientNoteHandler> deleteNoteProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPatientProfileHandler> patientProfileHandlerProvider) {
    return new PatientNotesViewModel_Factory(getNotesProvider, createNoteProvider, deleteNoteProvider, errorHandlerProvider, patientProfileHandlerProvider);
  }

  /**
   * Lets callers construct without providers when the dependencies are already at hand.
   */
  public static PatientNotesViewModel newPatientNotesViewModel(GetPatientNotesHandler getNotes,
      CreatePatientNoteHandler createNote, DeletePatientNoteHandler deleteNote,
      BodySiteErrorHandler errorHandler, GetPatientProfileHandler patientProfileHandler) {
    return new PatientNotesViewModel(getNotes, createNote, deleteNote, errorHandler, patientProfileHandler);
  }
}
