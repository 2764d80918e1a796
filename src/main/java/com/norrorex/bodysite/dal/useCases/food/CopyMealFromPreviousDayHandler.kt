/*
 * Asks FoodRepository to copy a meal from the previous day and emits the TrackedFoodsWrapper
 * unwrapped from each response's data.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper
import com.norrorex.bodysite.dal.models.requests.MealTypeParameters
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class CopyMealFromPreviousDayHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<TrackedFoodsWrapper>, CopyMealFromPreviousDay> {
    /**
     * date and mealName go into MealTypeParameters, as in RemoveConsumedFoodsByDateHandler, so
     * both calls address a meal the same way.
     */
    override fun execute(useCase: CopyMealFromPreviousDay): Observable<TrackedFoodsWrapper> =
        foodRepository.copyMealFromPreviousDay(Parameters(MealTypeParameters(useCase.date, useCase.mealName))).map { it.data }
}
