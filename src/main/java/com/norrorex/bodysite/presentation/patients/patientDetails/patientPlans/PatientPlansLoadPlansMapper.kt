/*
 * Maps a plan list to row view models in the same order, all sharing one listener.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans

import com.norrorex.bodysite.dal.models.program.AccountProgram
import com.norrorex.bodysite.presentation.components.ItemListener
import io.reactivex.functions.Function

/** One row per plan of the patient. */
class PatientPlansLoadPlansMapper(private val listener: ItemListener<in AccountProgram>) : Function<List<AccountProgram>, List<PatientPlanViewModel>> {
    /**
     * Because the listener is declared with in, one that accepts any supertype of AccountProgram
     * also fits.
     */
    override fun apply(plans: List<AccountProgram>) = plans.map { PatientPlanViewModel(it, listener) }
}
