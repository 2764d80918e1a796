/*
 * Body for logging water drunk on a date, in ounces under total_ozs.
 */
package com.norrorex.bodysite.dal.models.requests

import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The date is written by SlashDateAdapter; ounces is a Double.
 */
data class WaterParameters(
        @SerializedName("log_date")
        @JsonAdapter(SlashDateAdapter::class)
        val date: Date,
        @SerializedName("total_ozs")
        val ounces: Double
)
