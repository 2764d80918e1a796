/*
 * Builds the food-details rows from a Food and the chosen number of servings. The serving-size and
 * number-of-servings rows report taps to the listener; the calories row only displays.
 */
package com.norrorex.bodysite.presentation.tracking.food.foodDetails

import android.content.Context

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.presentation.components.tracking.food.FoodRowViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.foodDetails.FoodDetailsElement
import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.Title

/**
 * Rows of the serving size, the number of servings and the calories they make.
 */
class FoodDetailsConverter(private val context: Context, private val listener: FoodDetailsListener, private val servings: Double) :
    Converter<Food, List<FoodDetailsElement>> {

    /**
     * Calories shown are the servings times the per-serving calories, with null calories counted
     * as 0. For example, 1.5 servings of a 200-calorie food shows 300.
     */
    override fun convert(value: Food) = listOf(
        FoodRowViewModel(Title.Resource(R.string.food_details_serving_size), Title.Text(value.servingName)) { listener.onServingSizeClicked() },
        FoodRowViewModel(Title.Resource(R.string.food_details_number_of_servings), Title.Text(servings.toString())) { listener.onNumberOfServingsClicked(servings) },
        FoodRowViewModel(Title.Resource(R.string.food_details_calories), Title.Formatted(R.string.food_calories, servings * (value.calories ?: 0.0)))
    ).map { FoodDetailsElement(it) }
}
