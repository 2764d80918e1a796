/*
 * Fetches the patient's program content for the date in a GetDailyContent request, sending it to
 * ProgramRepository wrapped in DailyContentParameters.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.program.DailyContent
import com.norrorex.bodysite.dal.models.requests.DailyContentParameters
import com.norrorex.bodysite.dal.repositories.ProgramRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetDailyContentHandler @Inject constructor(private val programRepository: ProgramRepository) : UseCaseHandler<Observable<DailyContent>, GetDailyContent> {

    override fun execute(useCase: GetDailyContent): Observable<DailyContent> {
        val parameters = Parameters(DailyContentParameters(useCase.date))
        // The repository response wraps the content, and map emits its data field, so subscribers
        // receive DailyContent directly.
        return programRepository.patientDailyContent(parameters).map { it.data }
    }
}
