/*
 * Task and completed-task counts for a plan, kept as sent with no range check.
 */
package com.norrorex.bodysite.dal.models.program

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Progress (
    @SerializedName("num_tasks")
    val numberOfTasks: Int,
    @SerializedName("num_completed_tasks")
    val numberOfCompletedTasks: Int
) : Serializable
