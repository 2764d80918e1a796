/*
 * Request with no inputs for the list of favorite foods.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.food.Food

import io.reactivex.Observable

class GetFavoriteFoods : UseCase<Observable<List<Food>>>
