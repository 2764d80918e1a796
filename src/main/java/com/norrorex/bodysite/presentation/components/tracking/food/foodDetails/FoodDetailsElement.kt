/*
 * Rows of the food-details screen: a general wrapper for any FoodRow, plus a serving-size choice
 * titled by the food's serving name.
 */
package com.norrorex.bodysite.presentation.components.tracking.food.foodDetails

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.presentation.components.tracking.food.FoodRow
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.recyclerView.HasViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout

/**
 * The layout comes from the wrapped view model by delegation.
 */
class FoodDetailsElement(override val viewModel: FoodRow) : Layout by viewModel, HasViewModel

/** A serving size to pick in the sheet. */
class ServingNameViewModel(val food: Food) : Titled, Layout {
    override val title = Title.Text(food.servingName)
    /**
     * A fixed clickable layout; this class has no tap handler of its own.
     */
    override val layoutId = R.layout.item_clickable
}
