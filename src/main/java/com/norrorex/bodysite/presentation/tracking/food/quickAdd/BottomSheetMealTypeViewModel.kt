package com.norrorex.bodysite.presentation.tracking.food.quickAdd

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.recyclerView.Layout

/** A meal type to pick in a sheet. */
class BottomSheetMealTypeViewModel(val mealType: MealType) : Titled by mealType, Layout {
    override val layoutId = R.layout.item_clickable
}
