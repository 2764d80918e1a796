/*
 * Launch modes of the food-details screen, each carrying the food and an optional patient id.
 * TrackFood, EditTrackedFood and AddToMealSoFar point at a meal type and day of the diary.
 * AddToMeal and EditInMeal point at a saved meal instead.
 */
package com.norrorex.bodysite.presentation.tracking.food.foodDetails

import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.models.food.MealType

import java.io.Serializable
import java.util.Date

/**
 * What the details screen saves its food to.
 */
sealed class FoodDetailsParameters(val food: Food, val patientId: String?) : Serializable {
    class TrackFood(food: Food, patientId: String?, val mealType: MealType, val date: Date) : FoodDetailsParameters(food, patientId)
    class EditTrackedFood(food: Food, patientId: String?, val mealType: MealType, val date: Date) : FoodDetailsParameters(food, patientId)
    class AddToMealSoFar(food: Food, patientId: String?, val mealType: MealType, val date: Date) : FoodDetailsParameters(food, patientId)
    class AddToMeal(food: Food, patientId: String?, val meal: Meal) : FoodDetailsParameters(food, patientId)
    class EditInMeal(food: Food, patientId: String?, val meal: Meal) : FoodDetailsParameters(food, patientId)
}
