/*
 * Turns a ConsumePlanMeal use case into a single repository call. The use case's fields are
 * wrapped in ConsumePlanMealParameters inside Parameters, and the repository's Observable<Status>
 * is returned unchanged.
 */
package com.norrorex.bodysite.dal.useCases.food

import android.content.Context

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.requests.ConsumePlanMealParameters
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class ConsumePlanMealHandler @Inject constructor(
    private val foodRepository: FoodRepository,
    private val context: Context
) : UseCaseHandler<Observable<Status>, ConsumePlanMeal> {
    override fun execute(useCase: ConsumePlanMeal): Observable<Status> {
        return foodRepository.consumePlanMeal(
            Parameters(
                ConsumePlanMealParameters(
                    useCase.date,
                    useCase.mealType.title.string(context),
                    useCase.mealId,
                    useCase.servings
                )
            )
        )
    }
}
