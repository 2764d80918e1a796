/*
 * Binds a section header row of the tasks list by setting the header's text.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.binders

import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter.TasksElement

class TasksHeaderBinder(private val item: TasksElement.SectionHeader) {
    /**
     * Requires the holder's root view to be a TextView; any other view throws a
     * ClassCastException.
     */
    fun bind(holder: RecyclerView.ViewHolder) = (holder.itemView as TextView).setText(item.string)
}
