/*
 * Request to add the food with the given id to favorites; the result is the repository's
 * Data-wrapped FoodFavorite.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.food.FoodFavorite

import io.reactivex.Observable

class AddFoodToFavorites(val foodId: String) : UseCase<Observable<Data<FoodFavorite>>>
