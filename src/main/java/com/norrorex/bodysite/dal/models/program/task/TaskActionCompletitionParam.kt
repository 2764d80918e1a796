/*
 * Gson maps a task's completion mode string, `feedback` or `checkbox`, to these constants.
 */
package com.norrorex.bodysite.dal.models.program.task

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class TaskActionCompletitionParam : Serializable {
    @SerializedName("feedback") feedback,
    @SerializedName("checkbox") checkbox,
}
