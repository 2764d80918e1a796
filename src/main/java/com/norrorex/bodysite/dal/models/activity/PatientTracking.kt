/*
 * Maps snake_case JSON keys onto a Serializable summary of a user's weight and its unit, total
 * activity minutes, water in ounces and consumed calories.
 */
package com.norrorex.bodysite.dal.models.activity

import com.norrorex.bodysite.dal.models.Units
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PatientTracking(
    @SerializedName("user_weight")
    val weight: Double,
    @SerializedName("user_weight_units")
    val weightUnit: Units,
    @SerializedName("total_activity_minutes")
    val activityMinutes: Int,
    @SerializedName("total_water_ozs")
    val water: Double,
    @SerializedName("total_consumed_calories")
    val calories: Double,
) : Serializable
