/*
 * Sets the calories goal through FoodRepository and returns the raw Status stream.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.requests.CaloriesGoalParameter
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class SetCaloriesGoalHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<Status>, SetCaloriesGoal> {
    /**
     * The Int is passed on without any check, so zero or negative values reach the repository as
     * given.
     */
    override fun execute(useCase: SetCaloriesGoal): Observable<Status> =
        foodRepository.setCaloriesGoal(Parameters(CaloriesGoalParameter(useCase.caloriesGoal)))
}
