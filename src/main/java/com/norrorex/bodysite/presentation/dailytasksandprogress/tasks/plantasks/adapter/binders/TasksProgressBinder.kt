/*
 * Binds the week progress row through data binding, and passes the PlanWeek on to the listener
 * every time it binds.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.binders

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.progress.PlanWeek
import com.norrorex.bodysite.databinding.ItemTasksProgressBinding
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.TasksAdapter
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.TasksElement

/**
 * Today's ring with "done/total"; reports the counts to the listener.
 */
class TasksProgressBinder(private val item: TasksElement.Progress, private val week: PlanWeek, private val listener: TasksAdapter.Listener) {
    fun bind(holder: RecyclerView.ViewHolder) {
        // Reuses a binding already attached to a recycled view and creates one only the first
        // time. The !! throws if the view has no data-binding layout.
        val binding = DataBindingUtil.getBinding<ItemTasksProgressBinding>(holder.itemView)
                ?: DataBindingUtil.bind<ItemTasksProgressBinding>(holder.itemView)!!
        // With totalTasks at 0, the bar's max is 0.
        binding.progressBar.max = week.totalTasks
        binding.progressBar.progress = week.completedTasks
        // The counts go into the tasks_done string as floats; 3 done of 7 fills it with 3.0 and
        // 7.0.
        binding.progressText.text = binding.root.context.getString(R.string.tasks_done, week.completedTasks.toFloat(), week.totalTasks.toFloat())
        // Runs on every bind, so the listener can receive the same week more than once.
        listener.onProgressChange(week)
    }
}
