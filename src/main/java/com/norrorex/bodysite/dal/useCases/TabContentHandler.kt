/*
 * Fetches one tab's content from ProgramRepository and emits the TabDetails carried in each
 * response's data.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.program.TabDetails
import com.norrorex.bodysite.dal.models.requests.TabContentParameters
import com.norrorex.bodysite.dal.repositories.ProgramRepository

import io.reactivex.Observable

import javax.inject.Inject

class TabContentHandler @Inject constructor(
        private val programRepository: ProgramRepository) : UseCaseHandler<Observable<TabDetails>, TabContent> {

    /**
     * tabId goes inside TabContentParameters, which is wrapped in Parameters. map only unwraps
     * data, so a failing request reaches the caller as onError.
     */
    override fun execute(useCase: TabContent): Observable<TabDetails> =
            programRepository.tabContent(Parameters(TabContentParameters(useCase.tabId))).map { it.data }
}
