/*
 * Loads a patient's program content for a given date and plan. The use case fields are wrapped in
 * request parameters for ProgramRepository, and the nested data is unwrapped from the response.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.program.ProgramContent
import com.norrorex.bodysite.dal.models.requests.PatientProgramParameters
import com.norrorex.bodysite.dal.repositories.ProgramRepository

import io.reactivex.Observable

import javax.inject.Inject

class PatientProgramHandler @Inject constructor(
        private val programRepository: ProgramRepository)
    : UseCaseHandler<Observable<ProgramContent>, PatientProgram> {

    override fun execute(useCase: PatientProgram): Observable<ProgramContent> {

        // Both values are passed unchanged into PatientProgramParameters, wrapped in the generic
        // Parameters envelope.
        val parameters = Parameters(PatientProgramParameters(useCase.date, useCase.planId))

        // Each response is mapped down through data, programContent and data, so callers receive
        // only the ProgramContent.
        return programRepository.patientProgram(parameters)
               .map { it.data.programContent.data}
    }

}
