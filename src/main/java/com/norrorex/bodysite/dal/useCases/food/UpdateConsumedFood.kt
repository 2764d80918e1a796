/*
 * Request to change a consumed food entry, giving its item id, food id, serving name, serving
 * count and date.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper

import io.reactivex.Observable

import java.util.Date

class UpdateConsumedFood(val foodItemId: String, val foodId: String, val servingName: String, val numberServings: Double, val date: Date) : UseCase<Observable<TrackedFoodsWrapper>>
