/*
 * Sends an edited Macro to FoodRepository and returns its Status stream unchanged.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.requests.MacroParameter
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class EditMacroHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<Status>, EditMacro> {
    /**
     * A failed Status is emitted here as an item, not an error. Only the TrackMacro and
     * RemoveMacro handlers get tracked foods back.
     */
    override fun execute(useCase: EditMacro): Observable<Status> =
        foodRepository.editMacro(Parameters(MacroParameter(useCase.macro)))
}
