/*
 * Loads the trackable exercises into a subject and combines them with the search query to build
 * list items. items emits only after load has delivered exercises, then again on every new query
 * or exercises value.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.exerciseSearch

import com.norrorex.bodysite.dal.models.activity.Activity
import com.norrorex.bodysite.dal.models.activity.TrackableExercises
import com.norrorex.bodysite.dal.useCases.tracking.activity.GetTrackableExercises
import com.norrorex.bodysite.dal.useCases.tracking.activity.GetTrackableExercisesHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.textItem.TextItemViewModel
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/** The exercises one can log, narrowed to those whose name holds the query. */
class ExerciseSearchViewModel @Inject constructor(
        private val trackableExercisesHandler: GetTrackableExercisesHandler,
        private val errorHandler: BodySiteErrorHandler) : BodySiteViewModel() {

    /**
     * Starts empty, which matches every name because contains("") is true.
     */
    val query: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * Holds the loaded exercises together with the user weight the activity reads on a tap.
     */
    val exercises: BehaviorSubject<TrackableExercises> = BehaviorSubject.create()

    /**
     * Progress shows through activityIndicator, and errors go to the error handler before anything
     * reaches the subject.
     */
    fun load() {
        trackableExercisesHandler.execute(GetTrackableExercises())
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .subscribe(exercises::onNext)
                .addTo(disposables)
    }

    /**
     * The query is trimmed and case is ignored, so " Run" matches "Treadmill running".
     */
    fun items(listener: ItemListener<in Activity>): Observable<List<TextItemViewModel<Activity>>> =
            Observables.combineLatest(exercises, query) { trackable, query ->
                trackable.exercises.filter { it.name.contains(query.trim(), ignoreCase = true) }.map { TextItemViewModel(it, listener) }
            }
}
