/*
 * The meal type, day and optional patient id that the add-food screen needs; FromTrackFood is its
 * single launch case.
 */
package com.norrorex.bodysite.presentation.tracking.food.addFood

import com.norrorex.bodysite.dal.models.food.MealType

import java.io.Serializable
import java.util.Date

sealed class AddFoodParameters(val mealType: MealType, val date: Date, val patientId: String?) : Serializable {
    class FromTrackFood(mealType: MealType, date: Date, patientId: String?) : AddFoodParameters(mealType, date, patientId)
}
