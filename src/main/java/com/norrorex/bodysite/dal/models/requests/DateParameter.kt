package com.norrorex.bodysite.dal.models.requests

import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A date range, for a patient or (null) the user; a single date is a range of that one day.
 */
data class DateParameter(
        @SerializedName("from_date")
        @JsonAdapter(SlashDateAdapter::class)
        val dateFrom: Date,
        @SerializedName("to_date")
        @JsonAdapter(SlashDateAdapter::class)
        val dateTo: Date = dateFrom,
        @SerializedName("patient_id")
        val patientId: String? = null
)
