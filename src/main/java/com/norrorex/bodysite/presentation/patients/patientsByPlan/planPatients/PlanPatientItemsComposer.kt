/*
 * Recomputes the row list whenever the plan or the search query changes, keeping the plan's
 * patient order and making new rows each time.
 */
package com.norrorex.bodysite.presentation.patients.patientsByPlan.planPatients

import com.norrorex.bodysite.dal.models.patients.PatientByPlan
import com.norrorex.bodysite.dal.models.patients.PatientsByPlan
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.extensions.combineWith

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * The plan's patients whose name holds the query, ignoring case.
 */
class PlanPatientItemsComposer(private val listener: ItemListener<PatientByPlan>, private val searchQuery: Observable<String>) :
        ObservableTransformer<PatientsByPlan, List<PlanPatientItem>> {
    override fun apply(upstream: Observable<PatientsByPlan>): ObservableSource<List<PlanPatientItem>> =
            upstream.combineWith(searchQuery).map { (plan, query) ->
                plan.patients.filter { it.name.contains(query, ignoreCase = true) }.map { PlanPatientItem(it, listener) }
            }
}
