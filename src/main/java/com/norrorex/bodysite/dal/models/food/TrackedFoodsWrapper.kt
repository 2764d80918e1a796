package com.norrorex.bodysite.dal.models.food

import com.google.gson.annotations.SerializedName

/**
 * A day's diary: the foods and macros tracked per meal type, each meal type's photo and note, and the
 * daily calorie goal.
 */
class TrackedFoodsWrapper(
    @SerializedName("calories_goal")
    val caloriesGoal: Double?,
    @SerializedName("tracked_foods")
    val trackedFoods: TrackedFoods?,
    val macros: List<Macro>?,
    @SerializedName("meal_notes")
    val mealNotes: List<MealNote>?
)

class TrackedFoods(val breakfast: List<Food>?, val lunch: List<Food>?, val dinner: List<Food>?, val snacks: List<Food>?)

class MealNote(@SerializedName("meal_name") val mealName: String, val photo: String?, val note: String?)
