/*
 * Models the food diary's rows. Each element wraps a FoodRow view model and takes its layout from
 * it by delegation. Food and Macro rows use the item_tracked_food layout and pass their data on a
 * tap to the TrackFoodListener. Row carries any other FoodRow.
 */
package com.norrorex.bodysite.presentation.components.tracking.food

import android.view.View

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodListener
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.recyclerView.HasViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout

/**
 * A row of the food diary.
 */
sealed class TrackFoodElement(open override val viewModel: FoodRow) : Layout by viewModel, HasViewModel {
    class Food(override val viewModel: TrackedFoodViewModel) : TrackFoodElement(viewModel)
    class Macro(override val viewModel: TrackedMacroViewModel) : TrackFoodElement(viewModel)
    /**
     * Row takes its layout from whatever FoodRow it is given.
     */
    class Row(viewModel: FoodRow) : TrackFoodElement(viewModel)
}

class TrackedFoodViewModel(val food: com.norrorex.bodysite.dal.models.food.Food, private val mealType: MealType, private val listener: TrackFoodListener) : FoodRow {
    override val title = Title.Text(food.name)
    /**
     * Calories shown are calories times servings, with null calories counted as 0. For example, 2
     * servings at 150.0 give 300.0.
     */
    override val detail = Title.Formatted(R.string.food_servings_calories, food.servings, food.servingName, food.servings * (food.calories ?: 0.0))
    override val layoutId get() = R.layout.item_tracked_food

    /**
     * The row's meal type is passed along with the food.
     */
    override fun onClick(view: View) = listener.onFoodClicked(food, mealType)
}

class TrackedMacroViewModel(val macro: com.norrorex.bodysite.dal.models.food.Macro, private val listener: TrackFoodListener) : FoodRow {
    /**
     * A quick-added macro has no name of its own, so its title is a fixed string resource.
     */
    override val title = Title.Resource(R.string.food_quick_added)
    override val detail = Title.Formatted(R.string.food_calories, macro.calories)
    override val layoutId get() = R.layout.item_tracked_food

    override fun onClick(view: View) = listener.onMacroClicked(macro)
}
