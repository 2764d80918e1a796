/*
 * Holds the add-or-edit body log form as Rx state. A mode item seeds value with a default for the
 * metric. In edit mode it then overwrites date and value with the existing log's own. The date,
 * value and mode subjects feed the two display fields. saveLog reads the latest subject values and
 * sends either an add request or an update request.
 */
package com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog

import android.databinding.ObservableField
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.body.MetricValue
import com.norrorex.bodysite.dal.useCases.tracking.body.AddBodyLog
import com.norrorex.bodysite.dal.useCases.tracking.body.AddBodyLogHandler
import com.norrorex.bodysite.dal.useCases.tracking.body.UpdateBodyLog
import com.norrorex.bodysite.dal.useCases.tracking.body.UpdateBodyLogHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.converters.DefaultValueForBodyMetricConverter
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.converters.DateToStringConverter
import com.norrorex.bodysite.utils.converters.ValueWasChanged
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.extensions.map
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject

class AddEditBodyLogViewModel @Inject constructor(
        private val errorHandler: BodySiteErrorHandler,
        private val addBodyLogHandler: AddBodyLogHandler,
        private val updateBodyLogHandler: UpdateBodyLogHandler
) : BodySiteViewModel() {

    /**
     * Must be pushed by the caller first: it drives the default value, the edit prefill, the unit
     * in formattedValue and the branch taken in saveLog.
     */
    val mode: BehaviorSubject<AddEditBodyLogData> = BehaviorSubject.create()
    val date: BehaviorSubject<Date> = BehaviorSubject.createDefault(Date())
    val value: BehaviorSubject<MetricValue> = BehaviorSubject.create()

    val formattedDate: ObservableField<String> = ObservableField("")
    /**
     * Stays empty until both value and mode have emitted once, because combineLatest waits for an
     * item from each.
     */
    val formattedValue: ObservableField<Title> = ObservableField()

    val valueWasChanged: Observable<Boolean> = value.compose(ValueWasChanged())

    init {
        date.map(DateToStringConverter("MM/dd/yyyy")).subscribe(formattedDate::set).addTo(disposables)

        // Each value or mode change rebuilds the label as the value title, a space and the unit,
        // e.g. title 72 with unit kg shows 72 kg.
        Observable
                .combineLatest(value,
                               mode,
                               BiFunction<MetricValue, AddEditBodyLogData, Title.Multi> { value, mode ->
                                   Title.Multi(value.title, Title.space, Title.Text(mode.bodyTracking.metricUnit))
                               })
                .subscribe(formattedValue::set).addTo(disposables)

        // Subscribed before the edit prefill below, so for each mode item the metric default
        // reaches value first and an edited log's own value then replaces it.
        mode.map { it.bodyTracking }.map(DefaultValueForBodyMetricConverter()).subscribe(value::onNext).addTo(disposables)

        // Only edit mode carries an existing log whose date and value prefill the form
        mode.flatMap { mode ->
            when (mode) {
                is AddEditBodyLogData.Add -> Observable.empty()
                is AddEditBodyLogData.Edit -> Observable.just(mode.bodyLog)
            }
        }.run {
            // The two maps subscribe separately, so the flatMap runs twice per mode item, pushing
            // date first and value second.
            map { it.date }.subscribe(date::onNext).addTo(disposables)
            map { it.value }.subscribe(value::onNext).addTo(disposables)
        }
    }

    /**
     * Emits nothing and completes when mode, date or value is still unset; otherwise the request
     * stream runs through activityIndicator tracking and then errorHandler.
     */
    fun saveLog(): Observable<Status> {
        fun Observable<Status>.withIndicator(): Observable<Status> {
            return trackActivity(activityIndicator).catchError(errorHandler)
        }

        val date = date.value
        val value = value.value
        val mode = mode.value

        return if (date == null || value == null || mode == null) {
            Observable.empty()
        } else {
            (when (mode) {
                is AddEditBodyLogData.Add -> {
                    addBodyLogHandler.execute(AddBodyLog(mode.bodyTracking, date, value, mode.patientId))
                }
                is AddEditBodyLogData.Edit -> {
                    // Only the edited log's id travels with the new date and value.
                    updateBodyLogHandler.execute(UpdateBodyLog(mode.bodyTracking, date, value, mode.bodyLog.id))
                }
            }.withIndicator())
        }
    }

}
