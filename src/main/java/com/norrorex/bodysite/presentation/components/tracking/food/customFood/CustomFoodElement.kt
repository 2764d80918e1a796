/*
 * Rows of the custom-food screen. Unlike the other food elements, each case sets its own layout in
 * the constructor instead of taking it from its view model.
 */
package com.norrorex.bodysite.presentation.components.tracking.food.customFood

import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.components.tracking.food.FoodRow
import com.norrorex.bodysite.utils.recyclerView.HasViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout

sealed class CustomFoodElement(override val layoutId: Int) : Layout, HasViewModel {
    /**
     * Photo ignores the layoutId of its FoodRow and always uses item_tracked_food.
     */
    class Photo(override val viewModel: FoodRow) : CustomFoodElement(R.layout.item_tracked_food)
    class Text(override val viewModel: CustomFoodTextViewModel) : CustomFoodElement(R.layout.item_custom_food_text)
    class Nutrient(override val viewModel: CustomFoodNutrientViewModel) : CustomFoodElement(R.layout.item_custom_food_nutrient)
}
