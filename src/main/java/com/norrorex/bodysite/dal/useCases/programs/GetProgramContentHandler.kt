/*
 * Fetches one day of a plan's content. plan_id and day_number go in a map, wrapped in Parameters,
 * to the program repository, and each response's data is emitted. For example, id "7" and day 3
 * send plan_id 7 and day_number 3.
 */
package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.program.ProgramContent
import com.norrorex.bodysite.dal.repositories.ProgramRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetProgramContentHandler @Inject constructor(private val programRepository: ProgramRepository) :
    UseCaseHandler<Observable<ProgramContent>, GetProgramContent> {
    override fun execute(useCase: GetProgramContent): Observable<ProgramContent> = programRepository
        .content(Parameters(mapOf("plan_id" to useCase.id, "day_number" to useCase.day))).map { it.data }
}
