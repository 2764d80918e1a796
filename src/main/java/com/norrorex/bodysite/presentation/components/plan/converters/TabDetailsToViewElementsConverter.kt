/*
 * Builds a tab's list: a plan header named after the tab, with the tab's files behind its
 * documents button, followed by the tab's item rows.
 */
package com.norrorex.bodysite.presentation.components.plan.converters

import com.norrorex.bodysite.dal.models.program.TabDetails
import com.norrorex.bodysite.presentation.components.plan.PlanElement
import com.norrorex.bodysite.presentation.components.plan.PlanViewListener
import com.norrorex.bodysite.presentation.components.plan.items.PlanHeaderViewModel
import com.norrorex.bodysite.utils.Converter

class TabDetailsToViewElementsConverter(private val listener: PlanViewListener) : Converter<TabDetails, List<PlanElement>> {
    /**
     * A tab has no day, so the header gets an empty day title, an empty provider and day number 0.
     * Only name and files carry data.
     */
    override fun convert(value: TabDetails): List<PlanElement> =
            listOf(PlanElement.Header(PlanHeaderViewModel(value.name, "", 0, "", value.files, listener))) +
                    ProgramItemsToViewElementsConverter(listener).convert(value.items)
}
