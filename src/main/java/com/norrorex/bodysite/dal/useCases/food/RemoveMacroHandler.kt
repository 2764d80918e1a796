/*
 * Removes a Macro through FoodRepository and emits the TrackedFoodsWrapper held in each response's
 * data.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.food.TrackedFoodsWrapper
import com.norrorex.bodysite.dal.models.requests.MacroParameter
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class RemoveMacroHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<TrackedFoodsWrapper>, RemoveMacro> {
    /**
     * Shares MacroParameter with the edit and track handlers. Unlike the edit, the reply here is
     * unwrapped to tracked foods rather than left as a Status.
     */
    override fun execute(useCase: RemoveMacro): Observable<TrackedFoodsWrapper> =
        foodRepository.removeMacro(Parameters(MacroParameter(useCase.macro))).map { it.data }
}
