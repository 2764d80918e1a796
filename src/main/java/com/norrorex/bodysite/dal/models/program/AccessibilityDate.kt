package com.norrorex.bodysite.dal.models.program

import com.norrorex.bodysite.core.gson.AltDateAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * A span in which a deployed plan is open to the patient; a null end means open-ended.
 */
data class AccessibilityDate(
        @SerializedName("start_date") @JsonAdapter(AltDateAdapter::class) val startDate: Date?,
        @SerializedName("end_date") @JsonAdapter(AltDateAdapter::class) val endDate: Date?)
    : Serializable
