/*
 * Builds the label and the checked and loading flags for one task item, and forwards clicks to the
 * listener along with this view model.
 */
package com.norrorex.bodysite.presentation.components.plan.items

import android.databinding.ObservableField
import android.view.View

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.ProgramItem
import com.norrorex.bodysite.dal.models.program.task.TaskAction
import com.norrorex.bodysite.utils.Title

class TaskViewModel(val task: ProgramItem.Task, val listener: ToDoListener) {
    val isChecked = ObservableField(task.completed)
    val isLoading = ObservableField(false)
    /**
     * A custom action shows its prompt, or empty text without one. The two activity actions show
     * the track string with the activity title, or else the action's own string. Any other action
     * uses the metric name in the same way. The result is null only when both the metric name and
     * the action are missing.
     */
    val text: Title? = task.run {
        when {
            TaskAction.custom == action -> Title.Text(actionParams?.prompt ?: "")
            TaskAction.saveActivity == action || TaskAction.trackCustomActivity == action ->
                actionParams?.activityTitle?.let { Title.Formatted(R.string.track, it) }
                        ?: Title.Resource(action.stringId)
            else -> {
                actionParams?.metricName?.let { Title.Formatted(R.string.track, it) } ?:
                        action?.let { Title.Resource(it.stringId) }
            }
        }
    }
    fun onClick(view: View) = listener.onTaskClick(this)
}
