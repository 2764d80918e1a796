package com.norrorex.bodysite.dal.models.requests

import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.norrorex.bodysite.dal.models.body.MetricType
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Asks for a metric's logs in a date range, for a patient or (null) the user.
 */
data class TrackBodyParameters(
        @SerializedName("metric_id")
        val metricId: String,
        @SerializedName("metric_type")
        val metricType: MetricType,
        @SerializedName("from_date")
        @JsonAdapter(SlashDateAdapter::class)
        val dateFrom: Date,
        @SerializedName("to_date")
        @JsonAdapter(SlashDateAdapter::class)
        val dateTo: Date,
        @SerializedName("patient_id")
        val patientId: String?
)
