/*
 * Rows of the food search screen. FavoriteFood and SearchedFood build the same food view model and
 * differ only in their type. Food wraps one that is already built, and Action wraps any other
 * FoodRow. Each element takes its layout from its view model.
 */
package com.norrorex.bodysite.presentation.components.tracking.food.searchFood

import android.view.View

import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.components.tracking.food.FoodRow
import com.norrorex.bodysite.presentation.tracking.food.searchFood.SearchFoodListener
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.recyclerView.HasViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout

sealed class SearchFoodElement(override val viewModel: FoodRow) : Layout by viewModel, HasViewModel {
    class FavoriteFood(food: com.norrorex.bodysite.dal.models.food.Food, listener: SearchFoodListener) : SearchFoodElement(SearchFoodFoodViewModel(food, listener))
    class SearchedFood(food: com.norrorex.bodysite.dal.models.food.Food, listener: SearchFoodListener) : SearchFoodElement(SearchFoodFoodViewModel(food, listener))
    class Food(viewModel: SearchFoodFoodViewModel) : SearchFoodElement(viewModel)
    class Action(viewModel: FoodRow) : SearchFoodElement(viewModel)
}

/** A food with its brand, serving and calories; a tap picks it. */
class SearchFoodFoodViewModel(val food: com.norrorex.bodysite.dal.models.food.Food, private val listener: SearchFoodListener) : FoodRow {
    override val title = Title.Text(food.name)
    /**
     * A null brand shows as an empty string and null calories as 0.0, so neither reaches the
     * format as null.
     */
    override val detail = Title.Formatted(R.string.food_brand_serving_calories, food.brandName ?: "", food.servingName, food.calories ?: 0.0)

    /**
     * Hands the food to the listener; the row keeps no selection state.
     */
    override fun onClick(view: View) = listener.onFoodClicked(food)
}
