/*
 * Builds EditPatientViewModel objects from an edit handler, the error handler and the profile
 * handler. get passes the three stored providers to the static provideInstance, which resolves
 * them and constructs the view model, so each get yields a new instance.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.editPatient;

import com.norrorex.bodysite.dal.useCases.patients.EditPatientHandler;
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProfileHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPatientViewModel_Factory implements Factory<EditPatientViewModel> {
  private final Provider<EditPatientHandler> editPatientProvider;

  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<GetPatientProfileHandler> patientProfileHandlerProvider;

  public EditPatientViewModel_Factory(Provider<EditPatientHandler> editPatientProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPatientProfileHandler> patientProfileHandlerProvider) {
    this.editPatientProvider = editPatientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.patientProfileHandlerProvider = patientProfileHandlerProvider;
  }

  @Override
  public EditPatientViewModel get() {
    // Forwarding to the static method keeps a single construction path shared by factory instances
    // and static callers.
    return provideInstance(editPatientProvider, errorHandlerProvider, patientProfileHandlerProvider);
  }

  public static EditPatientViewModel provideInstance(
      Provider<EditPatientHandler> editPatientProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPatientProfileHandler> patientProfileHandlerProvider) {
    // The constructor takes the edit handler, then the error handler, then the profile handler.
    // Each provider is resolved in that order before the constructor runs.
    return new EditPatientViewModel(editPatientProvider.get(), errorHandlerProvider.get(), patientProfileHandlerProvider.get());
  }

  /**
   * A static alternative to the constructor that takes identical arguments.
   */
  public static EditPatientViewModel_Factory create(
      Provider<EditPatientHandler> editPatientProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPatientProfileHandler> patientProfileHandlerProvider) {
    return new EditPatientViewModel_Factory(editPatientProvider, errorHandlerProvider, patientProfileHandlerProvider);
  }

  /**
   * For callers that already hold the dependencies; it bypasses the providers altogether.
   */
  public static EditPatientViewModel newEditPatientViewModel(EditPatientHandler editPatient,
      BodySiteErrorHandler errorHandler, GetPatientProfileHandler patientProfileHandler) {
    return new EditPatientViewModel(editPatient, errorHandler, patientProfileHandler);
  }
}
