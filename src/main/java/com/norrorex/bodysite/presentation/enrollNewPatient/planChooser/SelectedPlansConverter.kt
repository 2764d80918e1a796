/*
 * Turns the chooser's rows into the plans to enrol: only selected rows are kept, each as its plan
 * id and chosen date, in row order.
 */
package com.norrorex.bodysite.presentation.enrollNewPatient.planChooser

import com.norrorex.bodysite.dal.models.patients.NewPatientPlan
import com.norrorex.bodysite.utils.Converter

class SelectedPlansConverter : Converter<List<PlanStartSelectableViewModel>, List<NewPatientPlan>> {
    /**
     * No rows selected gives an empty list.
     */
    override fun convert(value: List<PlanStartSelectableViewModel>) =
            value.filter { it.isSelected }.map { NewPatientPlan(it.plan.id, it.date) }
}
