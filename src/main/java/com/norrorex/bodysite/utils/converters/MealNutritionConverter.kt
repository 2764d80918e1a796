package com.norrorex.bodysite.utils.converters

import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.models.food.Nutrition
import com.norrorex.bodysite.utils.Converter

/**
 * The calories of all the meal's foods, each by its servings.
 */
class MealNutritionConverter : Converter<Meal, Nutrition> {
    override fun convert(value: Meal): Nutrition =
            Nutrition(calories = value.foods.sumOf { (it.calories ?: 0.0) * it.servings })
}
