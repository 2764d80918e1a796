package com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/** Each list carries the plans' latest state, so every row is shown again. */
class PatientPlansMarkAsDirty : ObservableTransformer<List<PatientPlanViewModel>, List<PatientPlanViewModel>> {
    override fun apply(upstream: Observable<List<PatientPlanViewModel>>): ObservableSource<List<PatientPlanViewModel>> =
            upstream.map { items -> items.onEach { it.isDirty = true } }
}
