/*
 * Saves a meal note through FoodRepository and returns the raw Status stream.
 */
package com.norrorex.bodysite.dal.useCases.food

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.requests.MealNoteParameters
import com.norrorex.bodysite.dal.repositories.FoodRepository

import io.reactivex.Observable

import javax.inject.Inject

class SaveMealNoteHandler @Inject constructor(private val foodRepository: FoodRepository) : UseCaseHandler<Observable<Status>, SaveMealNote> {
    /**
     * All three fields go into MealNoteParameters in the use case's order, and the note is sent as
     * given, empty text included.
     */
    override fun execute(useCase: SaveMealNote): Observable<Status> =
        foodRepository.saveMealNote(Parameters(MealNoteParameters(useCase.date, useCase.mealName, useCase.note)))
}
