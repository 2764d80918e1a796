/*
 * Fetches a food item's serving options from FoodRepository and emits them as a list of Food.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.requests.FoodIdParameter
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetFoodServingOptionsHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<List<Food>>, GetFoodServingOptions> {
    /**
     * foodItemId fills the same FoodIdParameter slot that GetFoodDetailsHandler fills with a food
     * id. The reply list comes straight from data.
     */
    override fun execute(useCase: GetFoodServingOptions): Observable<List<Food>> =
        foodRepository.foodServingOptions(Parameters(FoodIdParameter(useCase.foodItemId))).map { it.data }
}
