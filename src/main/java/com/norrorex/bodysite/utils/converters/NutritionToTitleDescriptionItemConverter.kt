/*
 * Turns a nutrition record into four labelled rows in a fixed order: calories, fat, carbs,
 * protein.
 */
package com.norrorex.bodysite.utils.converters

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Nutrition
import com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem
import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.Title

class NutritionToTitleDescriptionItemConverter : Converter<Nutrition, Array<TitleDescriptionItem>> {
    override fun convert(value: Nutrition): Array<TitleDescriptionItem> = arrayOf(
            item(R.string.calories, value.calories),
            item(R.string.nutrition_fat, value.fat),
            item(R.string.nutrition_carbs, value.carbs),
            item(R.string.nutrition_protein, value.protein))

    /**
     * Amounts are rounded to whole numbers in the default locale, e.g. a fat amount of 12.6 shows
     * as 13.
     */
    private fun item(name: Int, amount: Double): TitleDescriptionItem =
            TitleDescriptionItem.Plain(Title.Resource(name), Title.Text("%.0f".format(amount)))
}
