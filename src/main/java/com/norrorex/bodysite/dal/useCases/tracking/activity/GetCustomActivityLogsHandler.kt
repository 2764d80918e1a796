/*
 * Serves GetCustomActivityLogs by wrapping its parameter in Parameters, asking the repository for
 * custom activity logs and unwrapping each response's data into Logs.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.activity.Logs
import com.norrorex.bodysite.dal.repositories.TrackActivityRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetCustomActivityLogsHandler @Inject constructor(private val trackActivityRepository: TrackActivityRepository): UseCaseHandler<Observable<Logs>, GetCustomActivityLogs> {

    override fun execute(useCase: GetCustomActivityLogs): Observable<Logs> {
        // Each emitted response is replaced by its data, and repository errors reach subscribers
        // unchanged.
        return trackActivityRepository.customActivityLogs(Parameters(useCase.activityLogsParameter)).map { t -> t.data }
    }
}
