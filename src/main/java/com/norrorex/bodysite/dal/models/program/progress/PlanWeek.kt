/*
 * Gson maps one week's task counts from JSON; `week_number` may be absent, so it defaults to null.
 */
package com.norrorex.bodysite.dal.models.program.progress

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PlanWeek(
    @SerializedName("total_tasks") val totalTasks: Int,
    @SerializedName("tasks_completed") val completedTasks: Int,
    @SerializedName("week_number") val weekNumber: Int? = null
) : Serializable
