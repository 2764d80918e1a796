/*
 * Builds the rows of a day's food log. Each meal type, in the order breakfast, lunch, dinner,
 * snack, gives a header with its calories, its foods, its macros and, when actions are enabled, an
 * add-food row. A summary row of remaining calories goes first once all meals are summed. Row
 * clicks go to the listener, and add-food passes on the given date.
 */
package com.norrorex.bodysite.presentation.tracking.food

import android.content.Context

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.food.MealType
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper
import com.norrorex.bodysite.presentation.components.tracking.food.FoodRowViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.TrackFoodElement
import com.norrorex.bodysite.presentation.components.tracking.food.TrackedFoodViewModel
import com.norrorex.bodysite.presentation.components.tracking.food.TrackedMacroViewModel
import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.Title

import java.util.Date

/**
 * The calories against the goal, then per meal type a header (its actions), its foods and macros
 * and, when actions are enabled, an add-food row.
 */
class TrackFoodConverter(private val context: Context, private val listener: TrackFoodListener, private val date: Date, private val actionsEnabled: Boolean) :
    Converter<TrackedFoodsWrapper, List<TrackFoodElement>> {

    override fun convert(value: TrackedFoodsWrapper): List<TrackFoodElement> {
        val foods = value.trackedFoods
        // Null tracked foods or a null meal list count as no foods.
        val meals = listOf(
            MealType.Breakfast() to foods?.breakfast, MealType.Lunch() to foods?.lunch,
            MealType.Dinner() to foods?.dinner, MealType.Snack() to foods?.snacks
        )
        val rows = mutableListOf<TrackFoodElement>()
        var consumed = 0.0
        for ((mealType, mealFoods) in meals) {
            // Macros are matched to a meal by comparing their mealName with the meal title in the
            // context's language, so only exact matches count.
            val macros = value.macros.orEmpty().filter { it.mealName == mealType.title.string(context) }
            // Each food adds servings times calories, with missing calories as 0; 2 servings of
            // 150 plus a 100 calorie macro gives 400.
            val calories = mealFoods.orEmpty().sumOf { it.servings * (it.calories ?: 0.0) } + macros.sumOf { it.calories }
            consumed += calories
            rows.add(TrackFoodElement.Row(FoodRowViewModel(mealType.title, Title.Formatted(R.string.food_calories, calories)) { listener.onMoreClicked(mealType) }))
            mealFoods.orEmpty().forEach { rows.add(TrackFoodElement.Food(TrackedFoodViewModel(it, mealType, listener))) }
            macros.forEach { rows.add(TrackFoodElement.Macro(TrackedMacroViewModel(it, listener))) }
            if (actionsEnabled) {
                rows.add(TrackFoodElement.Row(FoodRowViewModel(Title.Resource(R.string.bottom_button_add_food)) { listener.onAddFoodClicked(mealType, date) }))
            }
        }
        // A missing goal counts as 0.
        val goal = value.caloriesGoal ?: 0.0
        // Inserted at index 0 after the loop, because consumed is only known then; a goal of 2000
        // with 1500 consumed shows 500 remaining, and the figure goes negative past the goal.
        rows.add(0, TrackFoodElement.Row(FoodRowViewModel(
            Title.Formatted(R.string.food_calories_remaining, goal - consumed),
            Title.Formatted(R.string.food_calories_goal, goal, consumed)
        )))
        return rows
    }
}
