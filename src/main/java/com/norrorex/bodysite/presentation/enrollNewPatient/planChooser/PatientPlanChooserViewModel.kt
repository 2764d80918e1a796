/*
 * Holds the plan rows in a BehaviorSubject that both the list and the derived selectedPlans stream
 * observe.
 */
package com.norrorex.bodysite.presentation.enrollNewPatient.planChooser

import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.extensions.map

import io.reactivex.subjects.BehaviorSubject

import java.util.Date

import javax.inject.Inject

class PatientPlanChooserViewModel @Inject constructor(): BodySiteViewModel() {
    val plans = BehaviorSubject.create<List<PlanStartSelectableViewModel>>()
    val selectedPlans = plans.map(SelectedPlansConverter())

    fun setupList(parameters: PatientPlanChooserParameters, listener: PlanStartSelectableViewModel.Listener) {
        plans.onNext(parameters.plans.map { pl ->
            val startDate = parameters.selectedPlans.firstOrNull { it.planId == pl.id }?.startDate
            PlanStartSelectableViewModel(pl, startDate ?: Date(), listener).also {
                it.isSelected = startDate != null
            }
        })
    }

    fun notifyItemChanged(item: PlanStartSelectableViewModel) {
        // This does nothing before setupList has emitted. All dirty flags are cleared so only the
        // changed item is flagged, and the same list instance is re-emitted.
        plans.value?.also {
            it.forEach {
                it.isDirty = false
            }
            item.isDirty = true
            plans.onNext(it)
        }
    }
}
