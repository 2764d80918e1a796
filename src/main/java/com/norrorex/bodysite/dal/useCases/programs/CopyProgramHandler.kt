/*
 * Copies a plan step by step: one copyDay request for each day, then one copyTab request for each
 * bonus tab, with each finished step emitting DAY or BONUS.
 */
package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.repositories.ProgramRepository
import io.reactivex.Observable
import javax.inject.Inject

class CopyProgramHandler @Inject constructor(private val programRepository: ProgramRepository) :
    UseCaseHandler<Observable<CopyProgramType>, CopyProgram> {
    override fun execute(useCase: CopyProgram): Observable<CopyProgramType> {
        val ids = mapOf("source_plan_id" to useCase.copy.sourceId, "plan_id" to useCase.copy.data.id)
        // range starts at 1, so days are numbered 1 to days, and a count of 0 sends nothing.
        // concatMap waits for each request to finish before starting the next.
        val days = Observable.range(1, useCase.copy.data.days).concatMap { day ->
            programRepository.copyDay(Parameters(ids + ("day_number" to day))).map { CopyProgramType.DAY }
        }
        val tabs = Observable.range(1, useCase.copy.data.tabs).concatMap { tab ->
            programRepository.copyTab(Parameters(ids + ("tab_number" to tab))).map { CopyProgramType.BONUS }
        }
        // concatWith starts the tabs only after every day has completed, so the emitted steps come
        // in that order.
        return days.concatWith(tabs)
    }
}
