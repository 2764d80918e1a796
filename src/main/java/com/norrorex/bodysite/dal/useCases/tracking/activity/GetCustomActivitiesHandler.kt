/*
 * Turns the repository's custom-activities stream into the use-case result by replacing each
 * emitted response with its data field.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.activity.CustomActivities
import com.norrorex.bodysite.dal.repositories.TrackActivityRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetCustomActivitiesHandler @Inject constructor(private val trackActivityRepository: TrackActivityRepository): UseCaseHandler<Observable<CustomActivities>, GetCustomActivities> {

    /**
     * Executes use case
     *
     * @param useCase parameter to use case
     */
    override fun execute(useCase: GetCustomActivities): Observable<CustomActivities> {
        // Errors from the repository pass through map unchanged; under RxJava 2 a null data value
        // ends the stream with a NullPointerException.
        return trackActivityRepository.customActivities().map { t -> t.data }
    }
}
