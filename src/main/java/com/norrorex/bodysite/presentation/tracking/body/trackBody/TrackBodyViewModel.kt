/*
 * Holds the state of a body-metric tracking screen in Rx subjects and runs the load, goal-save and
 * delete use cases against that state. Each change to metric, the selected period or patientId is
 * combined into a TrackBody request, and the result is pushed into bodyTracking. loadLogs then
 * maps every bodyTracking value into list elements. Goal saves, bulk deletes, swipe deletes and
 * undo all replace or mutate the bodyTracking value, so the list refreshes without a reload.
 * combineLatest waits until metric, period and patientId all have a value, so patientId must be
 * set, even to an empty Optional, before anything loads.
 */
package com.norrorex.bodysite.presentation.tracking.body.trackBody

import android.content.Context

import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.body.BodyLog
import com.norrorex.bodysite.dal.models.body.BodyMetric
import com.norrorex.bodysite.dal.models.body.BodyTracking
import com.norrorex.bodysite.dal.models.body.MetricValue
import com.norrorex.bodysite.dal.useCases.tracking.body.DeleteBodyLogs
import com.norrorex.bodysite.dal.useCases.tracking.body.DeleteBodyLogsHandler
import com.norrorex.bodysite.dal.useCases.tracking.body.SaveBodyGoal
import com.norrorex.bodysite.dal.useCases.tracking.body.SaveBodyGoalHandler
import com.norrorex.bodysite.dal.useCases.tracking.body.TrackBody
import com.norrorex.bodysite.dal.useCases.tracking.body.TrackBodyHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.dateNavigation.period.Period
import com.norrorex.bodysite.presentation.components.dateNavigation.period.PeriodSelector
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.dialogs.SnackbarResult
import com.norrorex.bodysite.presentation.tracking.body.trackBody.converters.DeleteLogAtPosition
import com.norrorex.bodysite.presentation.tracking.body.trackBody.converters.LogsToDelete
import com.norrorex.bodysite.presentation.tracking.body.trackBody.converters.TrackBodyElementsConverter
import com.norrorex.bodysite.presentation.tracking.body.trackBody.models.TrackBodyElement
import com.norrorex.bodysite.utils.Optional
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.extensions.map

import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject

import java.util.Date

import javax.inject.Inject

class TrackBodyViewModel @Inject constructor(
        private val context: Context,
        private val trackBodyHandler: TrackBodyHandler,
        private val errorHandler: BodySiteErrorHandler,
        private val deleteBodyLogsHandler: DeleteBodyLogsHandler,
        private val saveBodyGoalHandler: SaveBodyGoalHandler
) : BodySiteViewModel() {

    /**
     * The selectable range is capped at the moment this view model is created, because maxDateTo
     * is fixed here and never updated.
     */
    val periodSelector = PeriodSelector(maxDateTo = Date())

    val metric: BehaviorSubject<BodyMetric> = BehaviorSubject.create()

    val bodyTracking: BehaviorSubject<BodyTracking> = BehaviorSubject.create()

    val elements: BehaviorSubject<List<TrackBodyElement>> = BehaviorSubject.create()

    /**
     * An Optional holding a value means a patient's data is being shown, which turns editing off.
     */
    val patientId: BehaviorSubject<Optional<String>> = BehaviorSubject.create()

    // Logs can only be edited when not viewing a patient's data
    private val editingEnabled: Boolean
        get() = patientId.value?.hasValue != true

    init {
        // Any new metric, period or patientId starts a fresh load. flatMap does not cancel a
        // request that is still running, so results reach bodyTracking in the order they complete.
        Observable.combineLatest(metric, periodSelector.period, patientId,
                Function3<BodyMetric, Period, Optional<String>, TrackBody> { metric, period, patientId ->
                    TrackBody(metric, period, patientId)
                })
                .flatMap {
                    // Activity tracking and error handling wrap each request on its own, so a
                    // failed request does not end the outer stream.
                    trackBodyHandler.execute(it)
                            .trackActivity(activityIndicator)
                            .catchError(errorHandler)
                }
                .subscribe(bodyTracking::onNext)
                .addTo(disposables)
    }

    fun loadLogs(listener: TrackBodyListener) {
        // editingEnabled is read once, here. The converter keeps that flag even if patientId
        // changes later, and each call adds another subscription that feeds elements.
        bodyTracking.map(TrackBodyElementsConverter(context, listener, editingEnabled))
                .subscribe(elements::onNext)
                .addTo(disposables)
    }

    fun saveGoal(value: Double) {
        // Throws if no metric has been emitted yet.
        val metric = metric.value!!

        saveBodyGoalHandler.execute(SaveBodyGoal(metric, value))
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .subscribe {
                    // The new goal is applied locally only after the save emits, which avoids a
                    // reload.
                    bodyTracking.value?.let {
                        bodyTracking.onNext(it.copy(goal = MetricValue.Number(value)))
                    }
                }
                .addTo(disposables)
    }

    fun removeAllLogs() {
        // Because of take(1), this runs once: the current tracking value and period become a
        // single delete request.
        bodyTracking
                .withLatestFrom(periodSelector.period)
                .take(1)
                .map(LogsToDelete())
                .flatMap { deleteBodyLogsHandler.execute(it)
                        .trackActivity(activityIndicator)
                        .catchError(errorHandler)
                }
                .subscribe {
                    bodyTracking.value?.let {
                        // deleteLogs mutates the current instance in place. Re-emitting that same
                        // object makes subscribers rebuild the elements.
                        it.deleteLogs()
                        bodyTracking.onNext(it)
                    }
                }
                .addTo(disposables)
    }


    // Deleting an item
    fun deleteLocalLogAtPosition(position: Int): Observable<Pair<BodyTracking, BodyLog>> {
        return elements.withLatestFrom(bodyTracking)
                .compose(DeleteLogAtPosition(position))
                .map {
                    // The reduced tracking is published at once, so the list updates before
                    // confirmDelete removes the log on the server.
                    this.bodyTracking.onNext(it.first)
                    it
                }
    }

    fun confirmDelete(result: SnackbarResult<Pair<BodyTracking, BodyLog>>): Observable<Status> {
        val element = result.item.first
        val log = result.item.second
        // If no period is selected, nothing is restored or deleted.
        val period = periodSelector.period.value ?: return Observable.empty()

        return when (result) {
            is SnackbarResult.Undo -> {
                // Undo only reinserts the log locally, because the server copy was never deleted.
                element.insertLog(log)
                bodyTracking.onNext(element)
                return Observable.empty()
            }
            is SnackbarResult.Confirmed -> {
                // Deletes just this one log id, within the current period.
                deleteBodyLogsHandler.execute(DeleteBodyLogs(element, period, arrayOf(log.id)))
                        .catchError(errorHandler)
            }
        }
    }

    fun reload() {
        // Re-emitting the same metric triggers combineLatest again, which reloads with the current
        // period and patient.
        metric.value?.let {
            metric.onNext(it)
        }
    }

}
