/*
 * Serves GetTrackedActivityLogs by wrapping its activity-logs parameter in Parameters, requesting
 * tracked activity logs from the repository, and replacing each emitted response with its data as
 * Logs.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.activity.Logs
import com.norrorex.bodysite.dal.repositories.TrackActivityRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetTrackedActivityLogsHandler @Inject constructor(private val trackActivityRepository: TrackActivityRepository): UseCaseHandler<Observable<Logs>, GetTrackedActivityLogs> {

    /**
     * Executes use case
     *
     * @param useCase parameter to use case
     */
    override fun execute(useCase: GetTrackedActivityLogs): Observable<Logs> {
        // Matches the custom-logs handler except for the repository method, so both return Logs
        // from the same parameter type.
        return trackActivityRepository.trackedActivityLogs(Parameters(useCase.activityLogsParameter)).map { t -> t.data }
    }
}
