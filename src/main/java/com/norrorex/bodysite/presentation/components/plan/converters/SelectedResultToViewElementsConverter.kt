/*
 * Builds the plan screen's element list from the selected plan result. The item rows come from
 * ProgramItemsToViewElementsConverter, and the same listener is passed to every row.
 */
package com.norrorex.bodysite.presentation.components.plan.converters

import com.norrorex.bodysite.presentation.components.plan.PlanElement
import com.norrorex.bodysite.presentation.components.plan.PlanViewListener
import com.norrorex.bodysite.presentation.components.plan.items.PlanHeaderViewModel
import com.norrorex.bodysite.presentation.components.plan.items.ProgressViewModel
import com.norrorex.bodysite.presentation.home.SelectedPlanResult
import com.norrorex.bodysite.utils.Converter

/**
 * A plan day: its header, its items and its progress; the everyday content: its items. No plan:
 * nothing, which shows the empty state.
 */
class SelectedResultToViewElementsConverter(private val listener: PlanViewListener) : Converter<SelectedPlanResult, List<PlanElement>> {
    /**
     * Each call builds a fresh item converter, which holds only the listener.
     */
    override fun convert(value: SelectedPlanResult): List<PlanElement> = when (value) {
        is SelectedPlanResult.Everyday -> ProgramItemsToViewElementsConverter(listener).convert(value.content.objects)
        is SelectedPlanResult.Program -> value.content.run {
            // For a program day the header always comes first and progress last. listOfNotNull
            // drops the progress row when progress is null, so the list is then the header plus
            // the items.
            listOf(PlanElement.Header(PlanHeaderViewModel(title, dayTitle, dayNumber, provider, files, listener))) +
                    ProgramItemsToViewElementsConverter(listener).convert(items) +
                    listOfNotNull(progress?.let { PlanElement.Progress(ProgressViewModel(it, listener)) })
        }
        is SelectedPlanResult.NoPlanAvailable -> emptyList()
    }
}
