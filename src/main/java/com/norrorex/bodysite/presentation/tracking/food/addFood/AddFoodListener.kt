/*
 * Callbacks from the saved-meals list to the screen that hosts it.
 */
package com.norrorex.bodysite.presentation.tracking.food.addFood

import com.norrorex.bodysite.dal.models.food.Meal

interface AddFoodListener {
    fun onCreateMealClicked()
    fun onSavedMealClicked(meal: Meal)
}
