/*
 * Row models for the tasks list: each subclass passes a fixed TasksElementType to the base, which
 * the adapter reads to choose a layout and binder.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter

import android.support.annotation.StringRes
import com.norrorex.bodysite.dal.models.program.ProgramItem

sealed class TasksElement(val tasksElementType: TasksElementType) {
    data class Item(val task: ProgramItem.Task, val isLoading: Boolean) : TasksElement(TasksElementType.Item)
    class SectionHeader(@StringRes val string: Int) : TasksElement(TasksElementType.SectionHeader)
    class Progress : TasksElement(TasksElementType.Progress)
    class Empty : TasksElement(TasksElementType.Empty)
}
