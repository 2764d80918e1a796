/*
 * Gson request body that records servings of a planned meal as eaten on a date, with the date
 * written through SlashDateAdapter.
 */
package com.norrorex.bodysite.dal.models.requests

import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * All fields are required, and servings is a Double, so a fractional portion such as 1.5 is
 * written as 1.5.
 */
data class ConsumePlanMealParameters(
        @SerializedName("consume_for_date")
        @JsonAdapter(SlashDateAdapter::class)
        val date: Date,
        @SerializedName("consume_for_meal_name")
        val mealType: String,
        @SerializedName("meal_id")
        val mealId: String,
        @SerializedName("number_of_servings")
        val servings: Double
)
