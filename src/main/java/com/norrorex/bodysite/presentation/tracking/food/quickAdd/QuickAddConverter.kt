/*
 * Turns a Macro into the quick-add rows: a plain meal-name row, then one row each for calories,
 * fat, carbs and protein.
 */
package com.norrorex.bodysite.presentation.tracking.food.quickAdd

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Macro
import com.norrorex.bodysite.presentation.components.tracking.food.FoodRowViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.quickAdd.QuickAddElement
import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.Title

/**
 * The meal type, then calories and each macro; a tap asks for the value.
 */
class QuickAddConverter(private val listener: QuickAddListener) : Converter<Macro, List<QuickAddElement>> {

    override fun convert(value: Macro) = listOf(
        FoodRowViewModel(Title.Text(value.mealName)),
        row(R.string.food_details_calories, value.calories) { m, v -> m.calories = v },
        row(R.string.food_fat, value.fat) { m, v -> m.fat = v },
        row(R.string.food_carbs, value.carbs) { m, v -> m.carbs = v },
        row(R.string.food_protein, value.protein) { m, v -> m.protein = v }
    ).map { QuickAddElement(it) }

    /**
     * The row shows the value through toString, so 12.5 appears as "12.5". A tap passes the
     * listener the title and the setter for that field, and the listener asks for the number.
     */
    private fun row(title: Int, value: Double, action: (Macro, Double) -> Unit) =
        FoodRowViewModel(Title.Resource(title), Title.Text(value.toString())) { listener.onChangeValueClicked(Title.Resource(title), action) }
}
