package com.norrorex.bodysite.dal.models.requests

import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * With a record id the existing log is replaced, without one a new log is added.
 */
data class TrackCustomActivityParameters(
        @SerializedName("activity_id")
        val activityId: String,
        @SerializedName("log_date")
        @JsonAdapter(SlashDateAdapter::class)
        val date: Date,
        @SerializedName("log_value")
        val value: Double,
        @SerializedName("record_id")
        val recordId: String? = null
)
