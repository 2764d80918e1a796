/*
 * Starts a plan copy by sending plan_id to the program repository and emitting the response's
 * data. That data is the ProgramCopy whose new id, day count and tab count CopyProgramHandler then
 * walks through.
 */
package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.program.ProgramCopy
import com.norrorex.bodysite.dal.repositories.ProgramRepository
import io.reactivex.Observable
import javax.inject.Inject

class StartCopyingProgramHandler @Inject constructor(private val programRepository: ProgramRepository) :
    UseCaseHandler<Observable<ProgramCopy>, StartCopyingProgram> {
    override fun execute(useCase: StartCopyingProgram): Observable<ProgramCopy> =
        programRepository.startCopying(Parameters(mapOf("plan_id" to useCase.id))).map { it.data }
}
