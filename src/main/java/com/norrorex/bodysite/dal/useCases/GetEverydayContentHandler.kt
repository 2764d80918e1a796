/*
 * Fetches everyday program content from ProgramRepository without sending a request body, then
 * maps each response to its data field so subscribers get EverydayContent directly.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.program.EverydayContent
import com.norrorex.bodysite.dal.repositories.ProgramRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetEverydayContentHandler @Inject constructor(private val programRepository: ProgramRepository) : UseCaseHandler<Observable<EverydayContent>, GetEverydayContent> {

    override fun execute(useCase: GetEverydayContent): Observable<EverydayContent> =
            programRepository.everydayContent().map { it.data }

}
