/*
 * Each constant names the layout for one row kind; its ordinal doubles as the view type, so
 * reordering constants changes those ints.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter

import android.support.annotation.LayoutRes
import com.norrorex.bodysite.R

enum class TasksElementType(@LayoutRes val layout: Int) {
    Item(R.layout.item_task),
    Progress(R.layout.item_tasks_progress),
    Empty(R.layout.item_tasks_empty),
    SectionHeader(R.layout.item_tasks_section_header),
}
