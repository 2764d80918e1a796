/*
 * Connects body-metric screens to TrackBodyRepository. One handler loads a metric's logs over a
 * date range, and three handlers add, edit or delete logs. Each handler copies the metric's id and
 * metricType next to its own values into a request wrapped in Parameters, so every request names
 * the metric it concerns. Every handler except TrackBodyHandler returns the repository's
 * Observable<Status> unchanged.
 */
package com.norrorex.bodysite.dal.useCases.tracking.body

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.body.BodyMetric
import com.norrorex.bodysite.dal.models.body.BodyTracking
import com.norrorex.bodysite.dal.models.body.MetricValue
import com.norrorex.bodysite.dal.models.requests.AddBodyLogParameters
import com.norrorex.bodysite.dal.models.requests.DeleteBodyLogParameters
import com.norrorex.bodysite.dal.models.requests.EditBodyLogParameters
import com.norrorex.bodysite.dal.models.requests.TrackBodyParameters
import com.norrorex.bodysite.dal.repositories.TrackBodyRepository
import com.norrorex.bodysite.presentation.components.dateNavigation.period.Period
import com.norrorex.bodysite.utils.Optional
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

/** A metric's logs within the period, for the patient when one is given. */
class TrackBody(val metric: BodyMetric, val period: Period, val patientId: Optional<String>) : UseCase<Observable<BodyTracking>>

/**
 * patientId is nullable here and passed through as is, while TrackBody wraps it in Optional and
 * the handler unwraps it with value.
 */
class AddBodyLog(val metric: BodyMetric, val date: Date, val value: MetricValue, val patientId: String?) : UseCase<Observable<Status>>

class UpdateBodyLog(val metric: BodyMetric, val date: Date, val value: MetricValue, val logId: String) : UseCase<Observable<Status>>

/**
 * Several logs of one metric are removed in a single request by passing all their ids together.
 */
class DeleteBodyLogs(val metric: BodyMetric, val period: Period, val ids: Array<String>) : UseCase<Observable<Status>>

class TrackBodyHandler @Inject constructor(private val repository: TrackBodyRepository) : UseCaseHandler<Observable<BodyTracking>, TrackBody> {
    override fun execute(useCase: TrackBody): Observable<BodyTracking> = with(useCase) {
        // The period's dateFrom and dateTo bound the query. map keeps only each response's data,
        // so callers receive BodyTracking rather than the wrapper around it.
        repository.trackBody(Parameters(TrackBodyParameters(metric.id, metric.metricType, period.dateFrom, period.dateTo, patientId.value))).map { it.data }
    }
}

class AddBodyLogHandler @Inject constructor(private val repository: TrackBodyRepository) : UseCaseHandler<Observable<Status>, AddBodyLog> {
    override fun execute(useCase: AddBodyLog) = with(useCase) {
        repository.saveNewBodyLog(Parameters(AddBodyLogParameters(metric.id, metric.metricType, date, value, patientId)))
    }
}

class UpdateBodyLogHandler @Inject constructor(private val repository: TrackBodyRepository) : UseCaseHandler<Observable<Status>, UpdateBodyLog> {
    override fun execute(useCase: UpdateBodyLog) = with(useCase) {
        // logId identifies which existing log the new date and value are meant for.
        repository.editBodyLog(Parameters(EditBodyLogParameters(logId, metric.id, metric.metricType, date, value)))
    }
}

class DeleteBodyLogsHandler @Inject constructor(private val repository: TrackBodyRepository) : UseCaseHandler<Observable<Status>, DeleteBodyLogs> {
    override fun execute(useCase: DeleteBodyLogs) = with(useCase) {
        repository.deleteBodyLog(Parameters(DeleteBodyLogParameters(metric.id, metric.metricType, ids)))
    }
}
