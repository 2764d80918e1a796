/*
 * Deletes activity logs of one kind, either as a batch of ids or as a single log. Both handlers go
 * through the private delete extension, which wraps the ids in RecordsParameter and picks the
 * repository call by activity type. The single-log handler first maps the log's subclass to the
 * matching ActivityType, so both paths reach the same endpoint for the same kind.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.activity.ActivityLog
import com.norrorex.bodysite.dal.models.requests.RecordsParameter
import com.norrorex.bodysite.dal.repositories.TrackActivityRepository
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType
import io.reactivex.Observable
import javax.inject.Inject

class DeleteActivityLogs(val activityType: ActivityType, val ids: Array<String>) : UseCase<Observable<Status>>

class DeleteActivityLog(val log: ActivityLog) : UseCase<Observable<Status>>

/** Each kind of log has its own delete endpoint. */
private fun TrackActivityRepository.delete(type: ActivityType, ids: Array<String>): Observable<Status> {
    val parameters = Parameters(RecordsParameter(ids))
    /**
     * This when is used as a value with no else branch, so it must cover every ActivityType
     * subtype; adding a subtype stops the build until it gets a branch here.
     */
    return when (type) {
        is ActivityType.Water -> deleteWaterLogs(parameters)
        is ActivityType.Exercise -> deleteExerciseLogs(parameters)
        is ActivityType.Steps -> deleteStepLogs(parameters)
        is ActivityType.Sleep -> deleteSleepLogs(parameters)
        is ActivityType.Custom -> deleteCustomActivityLog(parameters)
    }
}

class DeleteActivityLogsHandler @Inject constructor(private val repository: TrackActivityRepository) : UseCaseHandler<Observable<Status>, DeleteActivityLogs> {
    override fun execute(useCase: DeleteActivityLogs) = repository.delete(useCase.activityType, useCase.ids)
}

class DeleteActivityLogHandler @Inject constructor(private val repository: TrackActivityRepository) : UseCaseHandler<Observable<Status>, DeleteActivityLog> {
    override fun execute(useCase: DeleteActivityLog): Observable<Status> {
        val log = useCase.log
        // The same exhaustive rule applies over ActivityLog. Custom carries its activityInfo
        // across because ActivityType.Custom is built from it.
        val type = when (log) {
            is ActivityLog.Water -> ActivityType.Water()
            is ActivityLog.Exercise -> ActivityType.Exercise()
            is ActivityLog.Steps -> ActivityType.Steps()
            is ActivityLog.Sleep -> ActivityType.Sleep()
            is ActivityLog.Custom -> ActivityType.Custom(log.activityInfo)
        }
        // A single id still goes out as a one-element array.
        return repository.delete(type, arrayOf(log.id))
    }
}
