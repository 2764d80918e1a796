/*
 * Loads a patient's posts, wraps each in a PostItem and publishes the list through a subject that
 * the screen's recycler view is bound to.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.patientJournal

import com.norrorex.bodysite.dal.useCases.patients.PatientPosts
import com.norrorex.bodysite.dal.useCases.patients.PatientPostsHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.journal.posts.PostItem
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.handleError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PatientJournalViewModel @Inject constructor(
        private val patientPostsHandler: PatientPostsHandler,
        private val errorHandler: BodySiteErrorHandler
) : BodySiteViewModel() {
    /**
     * A BehaviorSubject keeps the latest list, so a subscriber that attaches after a load still
     * receives it.
     */
    val posts = BehaviorSubject.create<List<PostItem>>()

    fun loadPosts(patientId: String) {
        patientPostsHandler
                .execute(PatientPosts(patientId))
                .trackActivity(activityIndicator)
                .handleError(errorHandler)
                .onErrorReturnItem(emptyList())
                .map { list -> list.map { PostItem(it) } }
                .observeOn(AndroidSchedulers.mainThread()).subscribe(posts::onNext)
                .addTo(disposables)
    }
}
