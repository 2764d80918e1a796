/*
 * Removes a favorite through FoodRepository and returns the raw Status stream.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.requests.FoodIdParameter
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class RemoveFoodFromFavoritesHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<Status>, RemoveFoodFromFavorites> {
    /**
     * The id is passed by name into FoodIdParameter's favoriteId field, leaving the other fields
     * at their defaults. Passing it positionally would fill the first field, which other handlers
     * use for food ids.
     */
    override fun execute(useCase: RemoveFoodFromFavorites): Observable<Status> =
        foodRepository.removeFoodFromFavorites(Parameters(FoodIdParameter(favoriteId = useCase.foodFavoriteId)))
}
