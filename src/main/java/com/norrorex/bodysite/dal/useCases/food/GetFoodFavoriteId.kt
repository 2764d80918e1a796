/*
 * Request for the favorite id of a food, if it has one.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.utils.Optional

import io.reactivex.Observable

class GetFoodFavoriteId(val foodId: String) : UseCase<Observable<Optional<String>>>
