/*
 * Fetches a food's details by id from FoodRepository and emits them as a list of Food.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.requests.FoodIdParameter
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetFoodDetailsHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<List<Food>>, GetFoodDetailsById> {
    /**
     * The result is a List rather than a single Food, exactly as data holds it; an empty list is
     * passed on as is.
     */
    override fun execute(useCase: GetFoodDetailsById): Observable<List<Food>> =
        foodRepository.foodDetails(Parameters(FoodIdParameter(useCase.id))).map { it.data }
}
