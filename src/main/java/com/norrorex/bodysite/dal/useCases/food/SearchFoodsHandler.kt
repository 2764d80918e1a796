/*
 * Searches foods through FoodRepository and emits the matching list from each response's data.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.models.requests.FoodIdParameter
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class SearchFoodsHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<List<Food>>, SearchFoods> {
    /**
     * The query is passed by name into FoodIdParameter's query field, so the same request type
     * serves both ids and searches.
     */
    override fun execute(useCase: SearchFoods): Observable<List<Food>> =
        foodRepository.searchFoods(Parameters(FoodIdParameter(query = useCase.query))).map { it.data }
}
