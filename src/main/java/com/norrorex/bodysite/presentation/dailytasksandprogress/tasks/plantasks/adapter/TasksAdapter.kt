/*
 * Shows TasksElement rows in a RecyclerView, using each element's TasksElementType ordinal as the
 * view type. onCreateViewHolder uses that view type to inflate the matching layout, and
 * onBindViewHolder hands each row to a binder for its kind. Task clicks and progress changes go
 * out through Listener. Callers should replace rows through setData, which also redraws the list.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.norrorex.bodysite.dal.models.program.ProgramItem
import com.norrorex.bodysite.dal.models.program.progress.PlanWeek
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.binders.TasksHeaderBinder
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.binders.TasksItemBinder
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.binders.TasksProgressBinder

class TasksAdapter(
        private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Listener {
        fun onTaskClick(view: View, task: ProgramItem.Task)
        fun onProgressChange(week: PlanWeek)
    }

    var items: List<TasksElement> = emptyList()

    /**
     * Maps the view type back to the enum constant whose ordinal matches, the reverse of
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TasksViewHolder =
            TasksViewHolder(parent, TasksElementType.values().first { it.ordinal == viewType }.layout)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].tasksElementType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (val item = items[position]) {
        is TasksElement.Item -> TasksItemBinder(item, listener).bind(holder)
        is TasksElement.Progress -> {
            // Progress counts only the items placed before the first section header
            val firstSectionHeaderIndex = items.indexOfFirst { it is TasksElement.SectionHeader }
            // With no header at all, every row counts. For example, rows [Progress, done Item,
            // Item, Header, Item] take the first three, giving 2 items with 1 completed.
            val todayItems = items.take(if (firstSectionHeaderIndex >= 0) firstSectionHeaderIndex else items.size)
            val todayItemsWithoutHeaders = todayItems.filterIsInstance<TasksElement.Item>()
            // A null completed flag counts as not completed.
            val todayCompletedItems = todayItemsWithoutHeaders.filter { it.task.completed == true }
            val week = PlanWeek(todayItemsWithoutHeaders.size, todayCompletedItems.size)
            TasksProgressBinder(item, week, listener).bind(holder)
        }
        is TasksElement.SectionHeader -> TasksHeaderBinder(item).bind(holder)
        is TasksElement.Empty -> {
        }
    }

    /**
     * Rebinds every row, because notifyDataSetChanged carries no per-item changes.
     */
    fun setData(items: List<TasksElement>) {
        this.items = items
        notifyDataSetChanged()
    }
}
