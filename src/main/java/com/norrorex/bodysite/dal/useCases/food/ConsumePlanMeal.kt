/*
 * Request object bundling a meal id, meal type, date and serving count; its handler answers with
 * an Observable of Status.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.food.MealType

import io.reactivex.Observable

import java.util.Date

class ConsumePlanMeal(
    val mealId: String,
    val mealType: MealType,
    val date: Date,
    val servings: Double
) : UseCase<Observable<Status>>
