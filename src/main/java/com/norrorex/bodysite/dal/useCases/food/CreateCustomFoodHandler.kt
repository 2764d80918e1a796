/*
 * Creates a custom food through FoodRepository and passes its Status stream through untouched.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.requests.CustomFoodParameter
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class CreateCustomFoodHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<Status>, CreateCustomFood> {
    /**
     * The Status is not checked here. A failed Status arrives as an item, not an error, unless the
     * caller composes StatusHandler.
     */
    override fun execute(useCase: CreateCustomFood): Observable<Status> =
        foodRepository.createCustomFood(Parameters(CustomFoodParameter(useCase.food)))
}
