/*
 * Receives the answers and clicks coming from plan item view models.
 */
package com.norrorex.bodysite.presentation.components.plan.items

import com.norrorex.bodysite.dal.models.program.task.TaskAnswer

interface ToDoListener {
    /**
     * The id identifies the plan day entry that the answer belongs to.
     */
    fun answer(planDayObjectId: Long, answer: TaskAnswer)

    fun onTaskClick(model: TaskViewModel)
}
