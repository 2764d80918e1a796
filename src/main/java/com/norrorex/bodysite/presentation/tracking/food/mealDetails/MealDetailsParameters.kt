package com.norrorex.bodysite.presentation.tracking.food.mealDetails

import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.models.food.MealType

import java.io.Serializable
import java.util.Date

/**
 * A saved meal to track into a meal type of a day (read-only), a new meal, or a meal being edited.
 */
sealed class MealDetailsParameters(val patientId: String?) : Serializable {
    class TrackMeal(val meal: Meal, val mealType: MealType, patientId: String?, val date: Date = Date()) : MealDetailsParameters(patientId)
    class NewMeal(patientId: String?) : MealDetailsParameters(patientId)
    class AddToMeal(val meal: Meal, patientId: String?) : MealDetailsParameters(patientId)
}
