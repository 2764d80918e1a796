/*
 * Loads favorite foods from FoodRepository and emits the list held in each response's data.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.food.Food
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetFavoriteFoodsHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<List<Food>>, GetFavoriteFoods> {
    /**
     * No parameters are sent, and map only unwraps data, so the order and content of the list are
     * the repository's.
     */
    override fun execute(useCase: GetFavoriteFoods): Observable<List<Food>> =
        foodRepository.favoriteFoods().map { it.data }
}
