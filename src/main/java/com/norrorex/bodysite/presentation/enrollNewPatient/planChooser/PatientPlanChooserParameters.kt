/*
 * Serializable input for the plan chooser: the plans to offer and the plans already picked.
 */
package com.norrorex.bodysite.presentation.enrollNewPatient.planChooser

import com.norrorex.bodysite.dal.models.patients.NewPatientPlan
import com.norrorex.bodysite.dal.models.program.Plan

import java.io.Serializable

/**
 * selectedPlans holds plan ids with dates, in the form SelectedPlansConverter produces.
 */
class PatientPlanChooserParameters(val plans: List<Plan>, val selectedPlans: List<NewPatientPlan>) : Serializable
