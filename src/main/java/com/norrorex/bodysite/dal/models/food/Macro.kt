package com.norrorex.bodysite.dal.models.food

import android.content.Context

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.norrorex.bodysite.core.gson.SlashDateAdapter

import java.io.Serializable
import java.util.Date

/**
 * Calories and macros tracked for a meal type without a food; the meal type is its title text.
 */
class Macro(
    @SerializedName("macro_id")
    val id: String?,
    @SerializedName("meal_name")
    val mealName: String,
    @JsonAdapter(SlashDateAdapter::class)
    var date: Date,
    var calories: Double = 0.0,
    var fat: Double = 0.0,
    var carbs: Double = 0.0,
    var protein: Double = 0.0
) : Serializable {
    companion object {
        fun new(context: Context, mealType: MealType, date: Date) = Macro(null, mealType.title.string(context), date)
    }
}
