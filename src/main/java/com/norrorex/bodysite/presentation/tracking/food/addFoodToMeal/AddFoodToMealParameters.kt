/*
 * A meal to add food to, with an optional patient id.
 */
package com.norrorex.bodysite.presentation.tracking.food.addFoodToMeal

import com.norrorex.bodysite.dal.models.food.Meal

import java.io.Serializable

class AddFoodToMealParameters(val meal: Meal, val patientId: String?) : Serializable
