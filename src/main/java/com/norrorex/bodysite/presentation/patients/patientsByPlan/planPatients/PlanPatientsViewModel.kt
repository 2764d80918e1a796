/*
 * Holds the chosen plan and a search text as subjects. loadItems runs the plan through
 * PlanPatientItemsComposer, together with the listener and the query subject, to produce the
 * patient items.
 */
package com.norrorex.bodysite.presentation.patients.patientsByPlan.planPatients

import com.norrorex.bodysite.dal.models.patients.PatientByPlan
import com.norrorex.bodysite.dal.models.patients.PatientsByPlan
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class PlanPatientsViewModel @Inject constructor() : BodySiteViewModel() {

    val plan = BehaviorSubject.create<PatientsByPlan>()

    /**
     * Starts with an empty string, so a query value exists before anything is typed.
     */
    val searchQuery = BehaviorSubject.createDefault("")

    fun loadItems(listener: ItemListener<PatientByPlan>): Observable<List<PlanPatientItem>> =
        plan.compose(
            PlanPatientItemsComposer(listener, searchQuery)
        )
}
