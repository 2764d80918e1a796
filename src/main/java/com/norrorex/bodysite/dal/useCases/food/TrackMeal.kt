/*
 * Request to track a saved Meal under a meal name on a date; it emits tracked foods.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper

import io.reactivex.Observable

import java.util.Date

class TrackMeal(val meal: Meal, val mealName: String, val date: Date) : UseCase<Observable<TrackedFoodsWrapper>>
