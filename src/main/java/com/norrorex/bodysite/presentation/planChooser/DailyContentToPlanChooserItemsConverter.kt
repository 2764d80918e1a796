/*
 * Builds the plan chooser's rows from a DailyContent, giving each plan an item that carries its
 * position and the shared listener.
 */
package com.norrorex.bodysite.presentation.planChooser

import com.norrorex.bodysite.dal.models.program.DailyContent
import com.norrorex.bodysite.utils.Converter

class DailyContentToPlanChooserItemsConverter(
    val listener: PlanChooserItemListener
) : Converter<DailyContent, List<PlanChooserItem>> {


    override fun convert(value: DailyContent): List<PlanChooserItem> {
        val items: List<PlanChooserItem> = value.plans.orEmpty()
            .mapIndexed { index, plan ->
                PlanChooserItem.Plan(index, plan, listener)
            }

        val output = if (value.hasEverydayRx) {
            items.toMutableList().apply {
                // Index 0 puts Everyday above the plans, so two plans with the flag set give
                // Everyday, Plan 0, Plan 1; null plans give Everyday alone.
                add(0, PlanChooserItem.Everyday(listener))
            }
        } else {
            items
        }
        return output
    }
}
