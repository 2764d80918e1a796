/*
 * Fetches the plans from the program repository, with no parameters, and emits each response's
 * data as the list of ProgramInfo.
 */
package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.dal.models.program.ProgramInfo
import com.norrorex.bodysite.dal.repositories.ProgramRepository
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import io.reactivex.Observable
import javax.inject.Inject

class GetProgramsHandler @Inject constructor(private val programRepository: ProgramRepository) :
    UseCaseHandler<Observable<List<ProgramInfo>>, GetPrograms> {
    override fun execute(useCase: GetPrograms): Observable<List<ProgramInfo>> = programRepository.programs().map { it.data }
}
