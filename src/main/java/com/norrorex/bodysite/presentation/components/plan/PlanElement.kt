/*
 * A closed set of plan-day row kinds. Each subclass fixes its layout resource through the
 * constructor and exposes its own view model type, so code that handles rows as Layout and
 * HasViewModel gets both from one object.
 */
package com.norrorex.bodysite.presentation.components.plan

import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.components.plan.items.ExerciseViewModel
import com.norrorex.bodysite.presentation.components.plan.items.HtmlNoteViewModel
import com.norrorex.bodysite.presentation.components.plan.items.MealViewModel
import com.norrorex.bodysite.presentation.components.plan.items.PlanHeaderViewModel
import com.norrorex.bodysite.presentation.components.plan.items.ProgressViewModel
import com.norrorex.bodysite.presentation.components.plan.items.TaskViewModel
import com.norrorex.bodysite.presentation.components.plan.items.VideoViewModel
import com.norrorex.bodysite.utils.recyclerView.HasViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout

/**
 * One row of a plan day, shown in its layout with its view model.
 */
sealed class PlanElement(override val layoutId: Int) : Layout, HasViewModel {
    /**
     * Because the class is sealed, a when over PlanElement needs no else branch, and adding a row
     * kind makes such whens fail to compile until they handle it.
     */
    class Header(override val viewModel: PlanHeaderViewModel) : PlanElement(R.layout.item_plan_header)
    class Progress(override val viewModel: ProgressViewModel) : PlanElement(R.layout.item_plan_progress)
    class Task(override val viewModel: TaskViewModel) : PlanElement(R.layout.item_plan_task)
    class Html(override val viewModel: HtmlNoteViewModel) : PlanElement(R.layout.item_html_note)
    class Video(override val viewModel: VideoViewModel) : PlanElement(R.layout.item_video)
    class Exercise(override val viewModel: ExerciseViewModel) : PlanElement(R.layout.item_exercise)
    /**
     * The layout id is fixed per subclass, so every row of one kind uses the same layout.
     */
    class Meal(override val viewModel: MealViewModel) : PlanElement(R.layout.item_meal)
}
