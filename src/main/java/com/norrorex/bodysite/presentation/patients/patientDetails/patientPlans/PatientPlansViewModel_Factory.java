/*
 * Builds PatientPlansViewModel objects from six dependencies: handlers that fetch and add patient
 * programs, edit a plan and edit a plan date, plus the error and profile handlers. The factory
 * stores one provider per dependency. get passes all six to the static provideInstance, which
 * resolves them left to right and calls the view model constructor. Each get therefore returns a
 * new view model, while create and newPatientPlansViewModel offer the same construction from
 * providers or from resolved objects.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans;

import com.norrorex.bodysite.dal.useCases.patients.AddPatientProgramsHandler;
import com.norrorex.bodysite.dal.useCases.patients.EditPatientPlanDateHandler;
import com.norrorex.bodysite.dal.useCases.patients.EditPatientPlanHandler;
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProfileHandler;
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProgramsHandler;
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientPlansViewModel_Factory implements Factory<PatientPlansViewModel> {
  /**
   * This is the first of six providers; the field order here matches the constructor argument
   * order used in provideInstance.
   */
  private final Provider<GetPatientProgramsHandler> getPlansProvider;

  private final Provider<AddPatientProgramsHandler> addPlansProvider;

  private final Provider<EditPatientPlanHandler> editPlanProvider;

  /**
   * Kept separate from editPlanProvider because editing the plan date uses its own handler type.
   */
  private final Provider<EditPatientPlanDateHandler> editPlanDateProvider;

  private final Provider<BodySiteErrorHandler> errorHandlerProvider;

  private final Provider<GetPatientProfileHandler> patientProfileHandlerProvider;

  public PatientPlansViewModel_Factory(Provider<GetPatientProgramsHandler> getPlansProvider,
      Provider<AddPatientProgramsHandler> addPlansProvider,
      Provider<EditPatientPlanHandler> editPlanProvider,
      Provider<EditPatientPlanDateHandler> editPlanDateProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPatientProfileHandler> patientProfileHandlerProvider) {
    this.getPlansProvider = getPlansProvider;
    this.addPlansProvider = addPlansProvider;
    this.editPlanProvider = editPlanProvider;
    this.editPlanDateProvider = editPlanDateProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.patientProfileHandlerProvider = patientProfileHandlerProvider;
  }

  @Override
  public PatientPlansViewModel get() {
    // Hands over the providers rather than their values, so no dependency is resolved until
    // provideInstance runs.
    return provideInstance(getPlansProvider, addPlansProvider, editPlanProvider, editPlanDateProvider, errorHandlerProvider, patientProfileHandlerProvider);
  }

  public static PatientPlansViewModel provideInstance(
      Provider<GetPatientProgramsHandler> getPlansProvider,
      Provider<AddPatientProgramsHandler> addPlansProvider,
      Provider<EditPatientPlanHandler> editPlanProvider,
      Provider<EditPatientPlanDateHandler> editPlanDateProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPatientProfileHandler> patientProfileHandlerProvider) {
    // All six types differ, so a swapped argument fails to compile. A failing provider aborts
    // construction before the later providers are asked.
    return new PatientPlansViewModel(getPlansProvider.get(), addPlansProvider.get(), editPlanProvider.get(), editPlanDateProvider.get(), errorHandlerProvider.get(), patientProfileHandlerProvider.get());
  }

  /**
   * The static counterpart of the constructor, taking the same six providers.
   */
  public static PatientPlansViewModel_Factory create(
      Provider<GetPatientProgramsHandler> getPlansProvider,
      Provider<AddPatientProgramsHandler> addPlansProvider,
      Provider<EditPatientPlanHandler> editPlanProvider,
      Provider<EditPatientPlanDateHandler> editPlanDateProvider,
      Provider<BodySiteErrorHandler> errorHandlerProvider,
      Provider<GetPatientProfileHandler> patientProfileHandlerProvider) {
    return new PatientPlansViewModel_Factory(getPlansProvider, addPlansProvider, editPlanProvider, editPlanDateProvider, errorHandlerProvider, patientProfileHandlerProvider);
  }

  /**
   * Skips provider resolution entirely; the caller supplies the six objects in constructor order.
   */
  public static PatientPlansViewModel newPatientPlansViewModel(GetPatientProgramsHandler getPlans,
      AddPatientProgramsHandler addPlans, EditPatientPlanHandler editPlan,
      EditPatientPlanDateHandler editPlanDate, BodySiteErrorHandler errorHandler,
      GetPatientProfileHandler patientProfileHandler) {
    return new PatientPlansViewModel(getPlans, addPlans, editPlan, editPlanDate, errorHandler, patientProfileHandler);
  }
}
