/*
 * Turns a plan's program items into the elements a plan screen lists. Each element wraps a row
 * view model that reports taps to the one shared PlanViewListener. The output keeps the input
 * order, but File items are dropped, so it can be shorter than the input.
 */
package com.norrorex.bodysite.presentation.components.plan.converters

import com.norrorex.bodysite.dal.models.program.ProgramItem
import com.norrorex.bodysite.presentation.components.plan.PlanElement
import com.norrorex.bodysite.presentation.components.plan.PlanViewListener
import com.norrorex.bodysite.presentation.components.plan.items.ExerciseViewModel
import com.norrorex.bodysite.presentation.components.plan.items.HtmlNoteViewModel
import com.norrorex.bodysite.presentation.components.plan.items.MealViewModel
import com.norrorex.bodysite.presentation.components.plan.items.TaskViewModel
import com.norrorex.bodysite.presentation.components.plan.items.VideoViewModel
import com.norrorex.bodysite.utils.Converter

/**
 * Files are listed by the header's documents button, so they get no row; photos show as notes.
 */
class ProgramItemsToViewElementsConverter(private val listener: PlanViewListener) : Converter<List<ProgramItem>, List<PlanElement>> {
    /**
     * mapNotNull drops the null File entries, and an empty input gives an empty list.
     */
    override fun convert(value: List<ProgramItem>): List<PlanElement> = value.mapNotNull {
        // The when has no else, so a new ProgramItem subtype will not compile until it gets a
        // branch. A Photo is rebuilt as an Html item from its html and imageUrl, so it is shown by
        // the note view model.
        when (it) {
            is ProgramItem.Html -> PlanElement.Html(HtmlNoteViewModel(it, listener))
            is ProgramItem.Photo -> PlanElement.Html(HtmlNoteViewModel(ProgramItem.Html(it.html, it.imageUrl, false, null, null), listener))
            is ProgramItem.Meal -> PlanElement.Meal(MealViewModel(it.meal, listener))
            is ProgramItem.Video -> PlanElement.Video(VideoViewModel(it, listener))
            is ProgramItem.Exercise -> PlanElement.Exercise(ExerciseViewModel(it, listener))
            is ProgramItem.Task -> PlanElement.Task(TaskViewModel(it, listener))
            is ProgramItem.File -> null
        }
    }
}
