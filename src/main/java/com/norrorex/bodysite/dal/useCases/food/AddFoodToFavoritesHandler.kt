/*
 * Adds a food to favorites through FoodRepository and hands back the repository's stream as is.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.food.FoodFavorite
import com.norrorex.bodysite.dal.models.requests.FoodIdParameter
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class AddFoodToFavoritesHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<Data<FoodFavorite>>, AddFoodToFavorites> {
    /**
     * Unlike most handlers here it has no map, so callers receive the whole Data<FoodFavorite> and
     * must unwrap data themselves.
     */
    override fun execute(useCase: AddFoodToFavorites): Observable<Data<FoodFavorite>> =
        foodRepository.addFoodToFavorites(Parameters(FoodIdParameter(useCase.foodId)))
}
