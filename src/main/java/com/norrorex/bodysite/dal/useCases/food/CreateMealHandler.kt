/*
 * Saves a new or an edited meal through FoodRepository, building one MealParameters from either
 * CreateMeal variant.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.requests.MealParameters
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class CreateMealHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<Status>, CreateMeal> {
    /**
     * New sends a null id. Edited sends the meal's id, except that ifEmpty turns an empty id into
     * null, so that meal is saved like a new one.
     */
    override fun execute(useCase: CreateMeal): Observable<Status> = foodRepository.saveMeal(Parameters(when (useCase) {
        is CreateMeal.New -> MealParameters(null, useCase.name, useCase.foods)
        is CreateMeal.Edited -> MealParameters(useCase.meal.id.ifEmpty { null }, useCase.meal.name, useCase.meal.foods)
    }))
}
