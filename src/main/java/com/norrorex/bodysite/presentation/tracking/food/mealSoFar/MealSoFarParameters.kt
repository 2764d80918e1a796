/*
 * The meal type and day to show, and whose diary it is, given by the patient id.
 */
package com.norrorex.bodysite.presentation.tracking.food.mealSoFar

import com.norrorex.bodysite.dal.models.food.MealType

import java.io.Serializable
import java.util.Date

class MealSoFarParameters(val mealType: MealType, val date: Date, val patientId: String?) : Serializable
