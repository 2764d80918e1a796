/*
 * Serves the journal documents screen with two requests: fetching the document list and
 * downloading a file's bytes by URI. Both run a use-case handler, deliver results on the Android
 * main thread, report progress through the shared activityIndicator, and pass through catchError
 * with the same errorHandler.
 */
package com.norrorex.bodysite.presentation.journal.documents

import com.norrorex.bodysite.dal.models.journal.Document
import com.norrorex.bodysite.dal.useCases.DownloadFile
import com.norrorex.bodysite.dal.useCases.DownloadFileHandler
import com.norrorex.bodysite.dal.useCases.journal.GetDocuments
import com.norrorex.bodysite.dal.useCases.journal.GetDocumentsHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class DocumentsViewModel @Inject constructor(
        val errorHandler: BodySiteErrorHandler,
        private val getDocumentsHandler: GetDocumentsHandler,
        private val downloadFileHandler: DownloadFileHandler
) : BodySiteViewModel() {
    fun getDocuments(): Observable<List<Document>> =
            getDocumentsHandler.execute(GetDocuments())
                    .observeOn(AndroidSchedulers.mainThread())
                    .trackActivity(activityIndicator)
                    .catchError(errorHandler)

    /**
     * observeOn comes before trackActivity and catchError, so those steps and the subscriber
     * receive values on the main thread.
     */
    fun loadFile(uri: String): Observable<ByteArray> =
            downloadFileHandler.execute(DownloadFile(uri))
                    .observeOn(AndroidSchedulers.mainThread())
                    .trackActivity(activityIndicator)
                    .catchError(errorHandler)
}
