/*
 * Logs a new steps, sleep or custom-activity value, or updates an existing one, with each handler
 * choosing the repository call by activity type. Water and Exercise get an error Observable
 * instead of a request, so the failure reaches the subscriber rather than being thrown from
 * execute. Updating a custom activity uses the same trackCustomActivity call as logging one; the
 * two differ only in the log id passed as the fourth argument.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.requests.TrackCustomActivityParameters
import com.norrorex.bodysite.dal.models.requests.TrackSleepParameters
import com.norrorex.bodysite.dal.models.requests.TrackStepsParameters
import com.norrorex.bodysite.dal.models.requests.UpdateSleepLogParameters
import com.norrorex.bodysite.dal.models.requests.UpdateStepLogParameters
import com.norrorex.bodysite.dal.repositories.TrackActivityRepository
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

/** A new steps, sleep or custom-activity value. */
class LogActivity(val date: Date, val value: Double, val activityType: ActivityType) : UseCase<Observable<Status>>

/**
 * id picks the existing log whose date and value are replaced.
 */
class UpdateActivityLog(val id: String, val date: Date, val value: Double, val activityType: ActivityType) : UseCase<Observable<Status>>

class LogActivityHandler @Inject constructor(private val repository: TrackActivityRepository) : UseCaseHandler<Observable<Status>, LogActivity> {
    override fun execute(useCase: LogActivity): Observable<Status> = with(useCase) {
        // The is checks smart-cast activityType, so the Custom branch can read activityInfo.id.
        // with(useCase) lets every branch read date and value directly.
        when (activityType) {
            is ActivityType.Steps -> repository.trackSteps(Parameters(TrackStepsParameters(date, value)))
            is ActivityType.Sleep -> repository.trackSleep(Parameters(TrackSleepParameters(date, value)))
            is ActivityType.Custom -> repository.trackCustomActivity(Parameters(TrackCustomActivityParameters(activityType.activityInfo.id, date, value)))
            else -> Observable.error(IllegalArgumentException("$activityType has its own log screen"))
        }
    }
}

class UpdateActivityLogHandler @Inject constructor(private val repository: TrackActivityRepository) : UseCaseHandler<Observable<Status>, UpdateActivityLog> {
    override fun execute(useCase: UpdateActivityLog): Observable<Status> = with(useCase) {
        // Steps and Sleep have update calls of their own. Custom reuses trackCustomActivity and
        // adds id as the fourth argument.
        when (activityType) {
            is ActivityType.Steps -> repository.updateStepsLog(Parameters(UpdateStepLogParameters(id, date, value)))
            is ActivityType.Sleep -> repository.updateSleepLog(Parameters(UpdateSleepLogParameters(id, date, value)))
            is ActivityType.Custom -> repository.trackCustomActivity(Parameters(TrackCustomActivityParameters(activityType.activityInfo.id, date, value, id)))
            else -> Observable.error(IllegalArgumentException("$activityType has its own log screen"))
        }
    }
}
