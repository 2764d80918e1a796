/*
 * Callbacks a food-tracking screen gets from its rows and menus: opening a tracked food or a
 * quick-add macro, adding food to a meal type, and meal-type dialogs and screens keyed by meal
 * type, day and an optional patient id.
 */
package com.norrorex.bodysite.presentation.tracking.food

import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.food.Macro
import com.norrorex.bodysite.dal.models.food.MealType

import java.util.Date

interface TrackFoodListener {
    fun onFoodClicked(food: Food, mealType: MealType)
    fun onMacroClicked(macro: Macro)
    fun onAddFoodClicked(mealType: MealType, date: Date)
    fun onMoreClicked(mealType: MealType)
    fun showSaveMealTypeFoodsAsMealDialog(mealType: MealType, date: Date)
    fun showRemoveAllFromMealTypeDialog(mealType: MealType)
    fun showMealSoFarScreen(mealType: MealType, date: Date, patientId: String?)
    fun showQuickAddScreen(macro: Macro, patientId: String?)
}
