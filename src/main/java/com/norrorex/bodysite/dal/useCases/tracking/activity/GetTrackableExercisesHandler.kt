/*
 * Turns the repository's trackable-exercises stream into the use-case result by replacing each
 * emitted response with its data field.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.activity.TrackableExercises
import com.norrorex.bodysite.dal.repositories.TrackActivityRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetTrackableExercisesHandler @Inject constructor(private val trackActivityRepository: TrackActivityRepository): UseCaseHandler<Observable<TrackableExercises>, GetTrackableExercises> {

    /**
     * Executes use case
     *
     * @param useCase parameter to use case
     */
    override fun execute(useCase: GetTrackableExercises): Observable<TrackableExercises> {
        // The repository call takes no arguments; map forwards errors and completion unchanged
        // and, under RxJava 2, turns a null data value into a NullPointerException.
        return trackActivityRepository.trackableExercises().map { t -> t.data }
    }
}
