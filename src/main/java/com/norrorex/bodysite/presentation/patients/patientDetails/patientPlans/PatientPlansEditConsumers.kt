/*
 * Two consumers that, once an edit request reports success, patch the view model's plan list in
 * place through editPlan instead of reloading it.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans

import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.useCases.patients.EditPatientPlan
import com.norrorex.bodysite.dal.useCases.patients.EditPatientPlanDate
import io.reactivex.functions.Consumer

/** Once the server took the change, applies it to the shown plan. */
class PatientPlansEditConsumer(private val viewModel: PatientPlansViewModel, private val useCase: EditPatientPlan) : Consumer<Status> {
    override fun accept(status: Status) {
        // Any action other than "remove" rewrites accessDeactivated, which is true only for
        // "deactivate", so "reactivate" clears it. A failed status leaves the list unchanged.
        if (status.isSuccess) viewModel.editPlan(useCase.planId) { plans, index ->
            if (useCase.action == "remove") plans.removeAt(index)
            else plans[index] = plans[index].copy(accessDeactivated = useCase.action == "deactivate")
        }
    }
}

class PatientPlansEditDateConsumer(private val viewModel: PatientPlansViewModel, private val useCase: EditPatientPlanDate) : Consumer<Status> {
    override fun accept(status: Status) {
        // Only the start date of the matching plan changes.
        if (status.isSuccess) viewModel.editPlan(useCase.planId) { plans, index -> plans[index] = plans[index].copy(startDate = useCase.date) }
    }
}
