/*
 * Builds a plain list item from a food. The title is its name; the description is the servings
 * string resource filled with the serving count and serving name.
 */
package com.norrorex.bodysite.utils.converters

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem
import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.Title

/**
 * A food as its name over its servings, e.g. "0.5 cup".
 */
class FoodToTitleDescriptionItemConverter : Converter<Food, TitleDescriptionItem> {
    override fun convert(value: Food): TitleDescriptionItem =
            TitleDescriptionItem.Plain(Title.Text(value.name), Title.Formatted(R.string.plan_meal_servings, value.servings, value.servingName))
}
