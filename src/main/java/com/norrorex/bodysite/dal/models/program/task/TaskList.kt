/*
 * Groups today's tasks and plan tasks with an optional title; only the title can be reassigned
 * after construction.
 */
package com.norrorex.bodysite.dal.models.program.task

import com.norrorex.bodysite.dal.models.program.ProgramItem

import java.io.Serializable

data class TaskList (
    val todayTasks: List<ProgramItem.Task>,
    val planTasks: List<ProgramItem.Task>,
    var title: String?
) : Serializable
