/*
 * Turns a TaskList into the flat row list for the plan tasks screen. Today's tasks come first with
 * no header, then plan tasks are grouped into week, month and end-of-program sections, and each
 * section gets a header only when it is non-empty. Every Item is created with isLoading false.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.task.TaskList
import com.norrorex.bodysite.utils.Converter
import java.util.Calendar

class TaskListToTasksElementsConverter : Converter<TaskList, List<TasksElement>> {
    override fun convert(value: TaskList): List<TasksElement> {
        // Keeps tasks due within seven days of now. Overdue tasks also land here, since any
        // earlier date passes before(), and a null due date never matches.
        val weekTasks = value.planTasks.filter {
            Calendar.getInstance().apply { add(Calendar.DATE, 7) }.let { date ->
                it.dueBeforeDate?.before(date.time) ?: false
            }
        }

        // Due within 30 days but not already in the week group; for example, a task due in 10 days
        // lands here.
        val monthTasks = value.planTasks
                .filter {
                    Calendar.getInstance().apply { add(Calendar.DATE, 30) }.let { date ->
                        it.dueBeforeDate?.before(date.time) ?: false
                    }
                }
                .filter { it !in weekTasks }
        // Everything left, including tasks with no due date and, for example, a task due in 45
        // days.
        val endOfProgramTasks = value.planTasks.filter { it !in weekTasks && it !in monthTasks }

        return listOf<List<TasksElement>>(
                value.todayTasks.map { TasksElement.Item(it, false) },
                when {
                    weekTasks.isNotEmpty() -> listOf(
                            TasksElement.SectionHeader(R.string.due_this_week),
                            *weekTasks.map { TasksElement.Item(it, false) }.toTypedArray()
                    )
                    else -> emptyList()
                },
                when {
                    monthTasks.isNotEmpty() -> listOf(
                            TasksElement.SectionHeader(R.string.due_this_month),
                            *monthTasks.map { TasksElement.Item(it, false) }.toTypedArray()
                    )
                    else -> emptyList()
                },
                when {
                    endOfProgramTasks.isNotEmpty() -> listOf(
                            TasksElement.SectionHeader(R.string.to_do_till_the_end_of_program),
                            *endOfProgramTasks.map { TasksElement.Item(it, false) }.toTypedArray()
                    )
                    else -> emptyList()
                })
                .flatten()
    }
}
