/*
 * Updates a consumed food entry through FoodRepository and emits the TrackedFoodsWrapper from each
 * response's data.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper
import com.norrorex.bodysite.dal.models.requests.ConsumedFoodParameters
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class UpdateConsumedFoodHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<TrackedFoodsWrapper>, UpdateConsumedFood> {
    /**
     * All five fields go into ConsumedFoodParameters in the use case's order. numberServings is a
     * Double here, such as 1.5, whereas TrackFood sends servings as text.
     */
    override fun execute(useCase: UpdateConsumedFood): Observable<TrackedFoodsWrapper> =
        foodRepository.updateConsumedFood(Parameters(ConsumedFoodParameters(useCase.foodItemId, useCase.foodId, useCase.servingName, useCase.numberServings, useCase.date))).map { it.data }
}
