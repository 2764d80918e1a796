/*
 * Receives taps from the food search list: a food, or one of its two action rows.
 */
package com.norrorex.bodysite.presentation.tracking.food.searchFood

import com.norrorex.bodysite.dal.models.food.Food

interface SearchFoodListener {
    fun onFoodClicked(food: Food)
    fun onCreateCustomFoodClicked()
    fun onQuickAddClicked()
}
