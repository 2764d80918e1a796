/*
 * Saves a plan's status by sending plan_id and plan_status to the program repository. isDeployed
 * true sends "deployed" and false sends "design". The Status reply is returned as it is, without
 * mapping.
 */
package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.repositories.ProgramRepository
import io.reactivex.Observable
import javax.inject.Inject

class SaveProgramHandler @Inject constructor(private val programRepository: ProgramRepository) :
    UseCaseHandler<Observable<Status>, SaveProgram> {
    override fun execute(useCase: SaveProgram): Observable<Status> = programRepository
        .save(Parameters(mapOf("plan_id" to useCase.id, "plan_status" to if (useCase.isDeployed) "deployed" else "design")))
}
