package com.norrorex.bodysite.presentation.tracking.food.searchFood

import com.norrorex.bodysite.dal.models.food.MealType

import java.io.Serializable
import java.util.Date

/**
 * Where a found food goes: straight into the diary, or into the meal so far.
 */
sealed class SearchFoodParameters(val mealType: MealType, val date: Date, val patientId: String?) : Serializable {
    class FromTrackFood(mealType: MealType, date: Date, patientId: String?) : SearchFoodParameters(mealType, date, patientId)
    class FromMealSoFar(mealType: MealType, date: Date, patientId: String?) : SearchFoodParameters(mealType, date, patientId)
}
