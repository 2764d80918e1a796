/*
 * Logs a food to a meal through FoodRepository and emits the TrackedFoodsWrapper from each
 * response's data.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper
import com.norrorex.bodysite.dal.models.requests.TrackFoodParameters
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class TrackFoodHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<TrackedFoodsWrapper>, TrackFood> {
    /**
     * date is passed on even when null, and numberOfServings stays a String such as 1.5 that
     * nothing here parses. UpdateConsumedFood sends servings as a Double instead.
     */
    override fun execute(useCase: TrackFood): Observable<TrackedFoodsWrapper> =
        foodRepository.trackFood(Parameters(TrackFoodParameters(useCase.date, useCase.foodId, useCase.mealName, useCase.numberOfServings))).map { it.data }
}
