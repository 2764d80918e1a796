/*
 * Backs a meal row: it shows the meal's name and forwards each of its three buttons to the plan
 * listener together with the meal.
 */
package com.norrorex.bodysite.presentation.components.plan.items

import android.view.View
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.presentation.components.plan.PlanViewListener

class MealViewModel(val meal: Meal, val listener: PlanViewListener) {
    /**
     * Read from meal on every access, not stored.
     */
    val name get() = meal.name

    fun track(view: View) = listener.track(meal)
    fun showIngredients(view: View) = listener.showIngredients(meal)
    fun showNutrition(view: View) = listener.showNutrition(meal)
}
