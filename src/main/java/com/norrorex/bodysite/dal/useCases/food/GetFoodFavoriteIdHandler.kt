/*
 * Looks up a food's favorite id through FoodRepository and emits it wrapped in Optional.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.requests.FoodIdParameter
import com.norrorex.bodysite.dal.repositories.FoodRepository
import com.norrorex.bodysite.utils.Optional

import io.reactivex.Observable

import javax.inject.Inject

class GetFoodFavoriteIdHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<Optional<String>>, GetFoodFavoriteId> {
    /**
     * A null data and a null id both give an Optional built from null, since an RxJava 2 map may
     * not return null itself.
     */
    override fun execute(useCase: GetFoodFavoriteId): Observable<Optional<String>> =
        foodRepository.foodFavoriteId(Parameters(FoodIdParameter(useCase.foodId))).map { Optional(it.data?.foodFavoriteId) }
}
