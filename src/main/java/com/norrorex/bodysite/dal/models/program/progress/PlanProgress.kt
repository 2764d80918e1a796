/*
 * Gson fills this mutable data class from a plan's JSON progress object, and `weeks` holds one
 * `PlanWeek` for each entry in the `plan_weeks` array.
 */
package com.norrorex.bodysite.dal.models.program.progress

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PlanProgress(
    @SerializedName("plan_title") var title: String,
    @SerializedName("plan_id") var id: Long,
    @SerializedName("num_weeks") var numberOfWeeks: Int,
    @SerializedName("current_week") var currentWeek: Int,
    @SerializedName("plan_weeks") var weeks: List<PlanWeek>
) : Serializable
