package com.norrorex.bodysite.dal.models.food

import com.google.gson.annotations.SerializedName

/**
 * A day's diary: the foods and macros tracked per meal type and the daily calorie goal.
 */
class TrackedFoodsWrapper(
    @SerializedName("calories_goal")
    val caloriesGoal: Double?,
    @SerializedName("tracked_foods")
    val trackedFoods: TrackedFoods?,
    val macros: List<Macro>?
)

class TrackedFoods(val breakfast: List<Food>?, val lunch: List<Food>?, val dinner: List<Food>?, val snacks: List<Food>?)
