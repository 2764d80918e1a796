/*
 * Request to log servings of a food in a meal; the date may be null and the servings are text.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper

import io.reactivex.Observable

import java.util.Date

class TrackFood(val date: Date?, val foodId: String, val mealName: String, val numberOfServings: String) : UseCase<Observable<TrackedFoodsWrapper>>
