/*
 * Turns the picked new-patient plans into a localized label, resolved through the given context.
 */
package com.norrorex.bodysite.presentation.enrollNewPatient

import android.content.Context
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.patients.NewPatientPlan
import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.Title

class PickedPlansToTextConverter(val context: Context) : Converter<List<NewPatientPlan>, String> {
    /**
     * An empty list gives the pick-a-plan prompt; otherwise the count, such as 2, fills the
     * formatted string.
     */
    override fun convert(value: List<NewPatientPlan>): String = if (value.isEmpty()) {
        Title.Resource(R.string.pick_a_plan)
    } else {
        Title.Formatted(R.string.picked_plans_formatted, value.size)
    }.string(context)
}
