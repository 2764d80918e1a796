/*
 * Makes a two-line row for a plan, with its name as the title and a formatted patient count as the
 * description. The plan itself is the item handed to the listener.
 */
package com.norrorex.bodysite.presentation.patients.patientsByPlan

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.patients.PatientsByPlan
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.textItem.TitleDescriptionItemViewModel
import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.Title

class PatientsByPlanToItemConverter(private val listener: ItemListener<PatientsByPlan>) :
        Converter<PatientsByPlan, TitleDescriptionItemViewModel<PatientsByPlan>> {
    /**
     * The count is patients.size, so a plan with 3 patients formats patients_count_formatted with
     * 3.
     */
    override fun convert(value: PatientsByPlan) = TitleDescriptionItemViewModel(value, Title.Text(value.name),
            Title.Formatted(R.string.patients_count_formatted, value.patients.size), listener)
}
