/*
 * Request bodies for the food diary calls, each a plain class that Gson writes field by field
 * under its SerializedName keys. Every Date field is written by SlashDateAdapter. Meal kinds go as
 * their meal_name text, and the macro and custom food bodies wrap their model under a single key.
 */
package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.norrorex.bodysite.dal.models.food.CustomFood
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.food.Macro

import java.util.Date

/** The food requests' bodies; a meal type goes as its title text. */
class TrackedFoodsParameters(
    @JsonAdapter(SlashDateAdapter::class) val date: Date,
    @SerializedName("patient_id") val patientId: String?
)

/**
 * Sent as a whole number, although TrackedFoodsWrapper and AccountSettings read calorie goals back
 * as Double.
 */
class CaloriesGoalParameter(@SerializedName("calorie_goal") val caloriesGoal: Int)

class ConsumedFoodParameters(
    @SerializedName("food_item_id") val foodItemId: String,
    @SerializedName("food_id") val foodId: String,
    @SerializedName("serving_name") val servingName: String,
    @SerializedName("number_of_servings") val servings: Double,
    @JsonAdapter(SlashDateAdapter::class) val date: Date
)

class MealTypeParameters(@JsonAdapter(SlashDateAdapter::class) val date: Date, @SerializedName("meal_name") val mealName: String)

class MealPhotoParameters(@JsonAdapter(SlashDateAdapter::class) val date: Date, @SerializedName("meal_name") val mealName: String, val photo: String)

class MealNoteParameters(@JsonAdapter(SlashDateAdapter::class) val date: Date, @SerializedName("meal_name") val mealName: String, val note: String)

class MealParameters(
    @SerializedName("meal_id") val mealId: String?,
    @SerializedName("meal_name") val name: String,
    val foods: List<Food>
)

class TrackMealParameters(
    @SerializedName("meal_id") val mealId: String,
    @SerializedName("meal_name") val mealName: String,
    @JsonAdapter(SlashDateAdapter::class) val date: Date
)

/**
 * The servings count is text here, while ConsumedFoodParameters sends it as a Double.
 */
class TrackFoodParameters(
    @JsonAdapter(SlashDateAdapter::class) val date: Date?,
    @SerializedName("food_id") val foodId: String,
    @SerializedName("meal_name") val mealName: String,
    @SerializedName("number_of_servings") val servings: String
)

/**
 * Every field defaults to null, so a caller names only the ones it needs, for example
 * FoodIdParameter(query = text).
 */
class FoodIdParameter(
    @SerializedName("food_id") val foodId: String? = null,
    @SerializedName("food_favorite_id") val favoriteId: String? = null,
    val query: String? = null
)

/**
 * Puts the Macro under "macro". The Macro's own date is written by the SlashDateAdapter declared
 * on that field.
 */
class MacroParameter(val macro: Macro)

class CustomFoodParameter(val food: CustomFood)
