/*
 * Body for changing an exercise log picked by record_id; unlike TrackExerciseParameters it carries
 * no date.
 */
package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

data class UpdateExerciseLogParameters(
        @SerializedName("record_id")
        val recordId: String,
        @SerializedName("activity_id")
        val activityId: String,
        @SerializedName("time_minutes")
        val minutes: Int,
        @SerializedName("weight_kg")
        val weightKg: Double
)
