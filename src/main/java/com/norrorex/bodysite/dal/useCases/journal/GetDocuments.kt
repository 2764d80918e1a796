/*
 * Request with no inputs for the list of journal documents.
 */
package com.norrorex.bodysite.dal.useCases.journal

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.journal.Document

import io.reactivex.Observable

class GetDocuments : UseCase<Observable<List<Document>>>
