/*
 * Rows of the add-food screen. Each element takes its layout from its FoodRow view model by
 * delegation.
 */
package com.norrorex.bodysite.presentation.components.tracking.food.addFood

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.presentation.components.tracking.food.FoodRow
import com.norrorex.bodysite.presentation.components.tracking.food.FoodRowViewModel
import com.norrorex.bodysite.presentation.tracking.food.addFood.AddFoodListener
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.recyclerView.HasViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout

/**
 * A SavedMeal builds a plain FoodRowViewModel whose action is the saved-meal callback. Its detail
 * fills food_meal_foods with the number of foods in meal.foods, for example 3.
 */
sealed class AddFoodElement(override val viewModel: FoodRow) : Layout by viewModel, HasViewModel {
    /** A saved meal with its number of foods; a tap opens it to track. */
    class SavedMeal(meal: Meal, listener: AddFoodListener) : AddFoodElement(
        FoodRowViewModel(Title.Text(meal.name), Title.Formatted(R.string.food_meal_foods, meal.foods.size)) { listener.onSavedMealClicked(meal) }
    )
}
