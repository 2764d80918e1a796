/*
 * Tracks a saved meal through FoodRepository and emits the TrackedFoodsWrapper from each
 * response's data.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper
import com.norrorex.bodysite.dal.models.requests.TrackMealParameters
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class TrackMealHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<TrackedFoodsWrapper>, TrackMeal> {
    /**
     * Only meal.id is sent, not the meal's foods or name. mealName, not meal.name, is what gets
     * sent, and TrackMealParameters takes id, mealName and date in that order.
     */
    override fun execute(useCase: TrackMeal): Observable<TrackedFoodsWrapper> =
        foodRepository.trackMeal(Parameters(TrackMealParameters(useCase.meal.id, useCase.mealName, useCase.date))).map { it.data }
}
