/*
 * Callbacks from the meal-details rows, and the results of creating or tracking a meal.
 */
package com.norrorex.bodysite.presentation.tracking.food.mealDetails

import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.food.Meal

import java.util.Date

interface MealDetailsListener {
    fun onChangeMealNameClicked(meal: Meal)
    fun onAddFoodClicked()
    fun onFoodClicked(food: Food)
    fun onMealCreated()
    fun onMealTracked(date: Date)
}
