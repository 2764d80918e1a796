/*
 * Flattens grouped food search results into a single list of row elements, keeping group order and
 * then food order within each group.
 */
package com.norrorex.bodysite.presentation.tracking.food.searchFood

import com.norrorex.bodysite.dal.models.food.FoodSearchResult
import com.norrorex.bodysite.presentation.components.tracking.food.searchFood.SearchFoodElement
import com.norrorex.bodysite.presentation.components.tracking.food.searchFood.SearchFoodFoodViewModel
import com.norrorex.bodysite.utils.Converter

class SearchFoodConverter(
        val listener: SearchFoodListener
): Converter<List<FoodSearchResult>, List<SearchFoodElement>> {

    override fun convert(value: List<FoodSearchResult>): List<SearchFoodElement> {
        val layoutElements = mutableListOf<SearchFoodElement>()

        value.forEach {
            val foods = it.foods.map { food ->
                food.brandName = it.brandName
                SearchFoodElement.Food(SearchFoodFoodViewModel(food, listener))
            }

            // An empty group adds nothing, and an empty input returns an empty list.
            layoutElements.addAll(foods)
        }

        return layoutElements
    }
}
