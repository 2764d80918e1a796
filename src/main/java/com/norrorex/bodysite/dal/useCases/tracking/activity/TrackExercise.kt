/*
 * Turns exercise and favorite requests into calls on TrackActivityRepository. Each use case class
 * only carries the caller's values. The matching handler is injected with the repository, unpacks
 * those values, wraps a request object in Parameters and returns the repository's
 * Observable<Status> unchanged. Both exercise handlers convert the weight to metric before sending
 * it.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.Units
import com.norrorex.bodysite.dal.models.Weight
import com.norrorex.bodysite.dal.models.requests.ActivityIdParameter
import com.norrorex.bodysite.dal.models.requests.TrackExerciseParameters
import com.norrorex.bodysite.dal.models.requests.UpdateExerciseLogParameters
import com.norrorex.bodysite.dal.repositories.TrackActivityRepository
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

/** The weight goes to the server in kilograms. */
class TrackExercise(val date: Date, val activityId: String, val minutes: Int, val weight: Weight) : UseCase<Observable<Status>>

/**
 * Carries the same values as TrackExercise, except that the existing log is addressed by logId
 * instead of by a date.
 */
class UpdateExerciseLog(val logId: String, val activityId: String, val minutes: Int, val weight: Weight) : UseCase<Observable<Status>>

class UpdateActivityFavorite(val activityId: String, val isFavorite: Boolean) : UseCase<Observable<Status>>

class TrackExerciseHandler @Inject constructor(private val repository: TrackActivityRepository) : UseCaseHandler<Observable<Status>, TrackExercise> {
    override fun execute(useCase: TrackExercise) = with(useCase) {
        // Only the numeric value after the metric conversion is sent, so the Weight's own unit
        // never reaches the repository.
        repository.trackExercise(Parameters(TrackExerciseParameters(date, activityId, minutes, weight.convert(Units.METRIC).value)))
    }
}

class UpdateExerciseLogHandler @Inject constructor(private val repository: TrackActivityRepository) : UseCaseHandler<Observable<Status>, UpdateExerciseLog> {
    override fun execute(useCase: UpdateExerciseLog) = with(useCase) {
        repository.updateExerciseLog(Parameters(UpdateExerciseLogParameters(logId, activityId, minutes, weight.convert(Units.METRIC).value)))
    }
}

class UpdateActivityFavoriteHandler @Inject constructor(private val repository: TrackActivityRepository) : UseCaseHandler<Observable<Status>, UpdateActivityFavorite> {
    override fun execute(useCase: UpdateActivityFavorite): Observable<Status> {
        val parameters = Parameters(ActivityIdParameter(useCase.activityId))
        // isFavorite picks the call: true adds the activity to favorites and false removes it.
        // Both calls receive the same id-only parameters.
        return if (useCase.isFavorite) repository.addFavoriteActivity(parameters) else repository.removeFavoriteActivity(parameters)
    }
}
