/*
 * Request to remove one favorite, identified by its favorite id, not the food id.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.Status

import io.reactivex.Observable

class RemoveFoodFromFavorites(val foodFavoriteId: String) : UseCase<Observable<Status>>
