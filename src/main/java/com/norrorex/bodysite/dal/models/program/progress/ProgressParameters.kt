/*
 * Pairs a nullable plan id with a date that defaults to construction time.
 */
package com.norrorex.bodysite.dal.models.program.progress

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ProgressParameters(
    @SerializedName("plan_id") val planId: Long?,
    val date: Date? = Date()
)
