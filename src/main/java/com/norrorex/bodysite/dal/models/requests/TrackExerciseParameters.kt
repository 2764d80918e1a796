/*
 * Body for logging an exercise: date, activity id, minutes and weight in kilograms, each under a
 * snake_case key.
 */
package com.norrorex.bodysite.dal.models.requests

import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The date is written by SlashDateAdapter instead of Gson's default Date serialization.
 */
data class TrackExerciseParameters(
        @SerializedName("log_date")
        @JsonAdapter(SlashDateAdapter::class)
        val date: Date,
        @SerializedName("activity_id")
        val activityId: String,
        @SerializedName("time_minutes")
        val minutes: Int,
        @SerializedName("weight_kg")
        val weightKg: Double
)
