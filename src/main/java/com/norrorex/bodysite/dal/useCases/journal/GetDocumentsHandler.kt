/*
 * Fetches the journal documents from the repository and emits only their file list.
 */
package com.norrorex.bodysite.dal.useCases.journal

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.journal.Document
import com.norrorex.bodysite.dal.repositories.JournalRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetDocumentsHandler @Inject constructor(
    private val journalRepository: JournalRepository
) : UseCaseHandler<Observable<List<Document>>, GetDocuments> {
    override fun execute(useCase: GetDocuments): Observable<List<Document>> {
        // A response whose data or files is null becomes an empty list rather than an error.
        return journalRepository.documents().map { it.data?.files ?: emptyList() }
    }
}
