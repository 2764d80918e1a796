/*
 * Callbacks from the food-details screen: opening the serving choices, and reporting where a saved
 * food went (the diary, the meal so far, or an edited meal).
 */
package com.norrorex.bodysite.presentation.tracking.food.foodDetails

import java.util.Date

interface FoodDetailsListener {
    fun onServingSizeClicked()
    fun onNumberOfServingsClicked(servings: Double)
    fun onSaved(date: Date)
    fun onSavedFoodInMealSoFar(parameters: FoodDetailsParameters.AddToMealSoFar)
    fun addFoodToCurrentlyEditedMeal(parameters: FoodDetailsParameters.AddToMeal)
    fun editFoodInCurrentlyEditedMeal(parameters: FoodDetailsParameters.EditInMeal)
}
