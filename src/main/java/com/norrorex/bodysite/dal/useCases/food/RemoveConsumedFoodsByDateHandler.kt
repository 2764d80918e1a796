/*
 * Removes a meal's consumed foods for a date through FoodRepository and emits the
 * TrackedFoodsWrapper from each response's data.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper
import com.norrorex.bodysite.dal.models.requests.MealTypeParameters
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class RemoveConsumedFoodsByDateHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<TrackedFoodsWrapper>, RemoveConsumedFoodsByDate> {
    /**
     * Uses MealTypeParameters like CopyMealFromPreviousDayHandler, and likewise emits the tracked
     * foods in the reply rather than a Status.
     */
    override fun execute(useCase: RemoveConsumedFoodsByDate): Observable<TrackedFoodsWrapper> =
        foodRepository.removeConsumedFoods(Parameters(MealTypeParameters(useCase.date, useCase.mealName))).map { it.data }
}
