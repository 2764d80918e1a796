/*
 * A titled row of the meal-type action list, drawn with item_clickable, holding an optional action
 * on a meal type and a color that defaults to colorPrimary.
 */
package com.norrorex.bodysite.presentation.tracking.food

import android.support.annotation.ColorRes

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.recyclerView.Layout

/**
 * An action of the meal-type sheet.
 */
class MealTypeActionViewModel(override val title: Title, val action: ((MealType) -> Unit)?, @ColorRes val color: Int = R.color.colorPrimary) : Titled, Layout {
    override val layoutId = R.layout.item_clickable
}
