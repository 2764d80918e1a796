package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.binders

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.task.TaskAnswer
import com.norrorex.bodysite.presentation.components.plan.items.TaskViewModel
import com.norrorex.bodysite.presentation.components.plan.items.ToDoListener
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.TasksAdapter
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.TasksElement

/**
 * A task row: its text as the plan shows it, a check box for completion, a spinner while the answer is sent.
 */
class TasksItemBinder(private val item: TasksElement.Item, private val listener: TasksAdapter.Listener) {
    fun bind(holder: RecyclerView.ViewHolder) = with(holder.itemView) {
        val model = TaskViewModel(item.task, object : ToDoListener {
            override fun answer(planDayObjectId: Long, answer: TaskAnswer) = Unit
            // The holder's view goes to the listener with the task, so it knows which row was
            // tapped.
            override fun onTaskClick(model: TaskViewModel) = listener.onTaskClick(holder.itemView, model.task)
        })
        // The text is nullable, and a null value leaves the view empty.
        findViewById<TextView>(R.id.text_view).text = model.text?.string(context)
        // A null completed counts as not done.
        findViewById<CheckBox>(R.id.check_box).isChecked = item.task.completed == true
        // While loading, the check box is INVISIBLE, so it keeps its space, and the spinner is
        // VISIBLE. Otherwise the spinner is GONE.
        findViewById<CheckBox>(R.id.check_box).visibility = if (item.isLoading) View.INVISIBLE else View.VISIBLE
        findViewById<ProgressBar>(R.id.progress).visibility = if (item.isLoading) View.VISIBLE else View.GONE
        // Each bind replaces the click listener, so a recycled view reports the task it now shows.
        setOnClickListener(model::onClick)
    }
}
