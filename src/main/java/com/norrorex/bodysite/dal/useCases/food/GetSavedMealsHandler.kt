/*
 * Loads saved meals from FoodRepository and emits the list held in each response's data.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.food.Meal
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetSavedMealsHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<List<Meal>>, GetSavedMeals> {
    /**
     * These Meal objects carry the id that TrackMealHandler and CreateMeal.Edited later send back.
     */
    override fun execute(useCase: GetSavedMeals): Observable<List<Meal>> =
        foodRepository.savedMeals().map { it.data }
}
