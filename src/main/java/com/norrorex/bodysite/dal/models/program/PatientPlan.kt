/*
 * Holds one patient plan's id, title and day number as Gson reads them from plan_* JSON fields.
 */
package com.norrorex.bodysite.dal.models.program

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PatientPlan(
        @SerializedName("plan_id") val id: Long,
        @SerializedName("plan_title") val name: String,
        @SerializedName("plan_day_number") val dayNumber: Int)
    : Serializable
