/*
 * Turns a SaveBodyGoal use case into one repository call and returns the repository's Status
 * stream unchanged.
 */
package com.norrorex.bodysite.dal.useCases.tracking.body

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.requests.SaveBodyGoalParameters
import com.norrorex.bodysite.dal.repositories.TrackBodyRepository

import io.reactivex.Observable

import javax.inject.Inject

class SaveBodyGoalHandler @Inject constructor(
    private val trackBodyRepository: TrackBodyRepository
): UseCaseHandler<Observable<Status>, SaveBodyGoal> {
    override fun execute(useCase: SaveBodyGoal): Observable<Status> {
        // The metric's id and type and the goal value go into the request; the value is sent as
        // its Double string form, so 72.5 becomes "72.5" and 70.0 becomes "70.0".
        return trackBodyRepository.saveBodyGoal(SaveBodyGoalParameters(
            params = SaveBodyGoalParameters.Params(useCase.metric.id, useCase.metric.metricType, useCase.value.toString())
        ))
    }
}
