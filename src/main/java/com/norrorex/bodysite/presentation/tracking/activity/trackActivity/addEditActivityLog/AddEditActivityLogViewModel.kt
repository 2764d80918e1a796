/*
 * Backs a screen that adds or edits one activity log. It keeps the chosen date and value in
 * subjects and copies them into text fields for data binding. On save it sends them to the add use
 * case or the update use case. The mode subject decides which path runs. In edit mode, the arrival
 * of a mode overwrites date and value with the existing log's entries, so mode should be pushed
 * before the user changes anything.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditActivityLog

import android.databinding.ObservableField
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.useCases.tracking.activity.LogActivity
import com.norrorex.bodysite.dal.useCases.tracking.activity.LogActivityHandler
import com.norrorex.bodysite.dal.useCases.tracking.activity.UpdateActivityLog
import com.norrorex.bodysite.dal.useCases.tracking.activity.UpdateActivityLogHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.converters.DateToStringConverter
import com.norrorex.bodysite.utils.converters.ValueWasChanged
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.extensions.map
import com.norrorex.bodysite.utils.extensions.round
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject

class AddEditActivityLogViewModel @Inject constructor(
        private val errorHandler: BodySiteErrorHandler,
        private val logActivityHandler: LogActivityHandler,
        private val updateActivityLogHandler: UpdateActivityLogHandler
) : BodySiteViewModel() {

    /**
     * Holds Add or Edit and has no default. Until a mode is pushed, activityUnit and the edit
     * pre-fill stay silent, and saveLog cannot emit.
     */
    val mode = BehaviorSubject.create<AddEditActivityLogData>()

    /**
     * Date and value both have defaults, so the formatted fields have text at once and saveLog can
     * always pair them. The date starts at construction time.
     */
    val date = BehaviorSubject.createDefault(Date())
    val value = BehaviorSubject.createDefault(0.0)

    val formattedDate = ObservableField("")
    val formattedValue = ObservableField("")
    val valueWasChanged = value.compose(ValueWasChanged())

    /**
     * Follows the latest mode and turns its activity type into a unit title.
     */
    val activityUnit: Observable<Title> = mode
            .map { it.activityType }
            .map(ActivityTypeToUnitsConverter())

    init {
        // Every new date is formatted as month/day/four-digit year and set on the bindable field.
        date
                .map(DateToStringConverter("MM/dd/yyyy"))
                .subscribe(formattedDate::set)
                .addTo(disposables)

        // Each value passes through round(2) and a string template before it reaches the bound
        // field.
        value
                .map { "${it.round(2)}" }
                .subscribe(formattedValue::set)
                .addTo(disposables)

        // When editing an existing log, pre-fill its date and value
        mode.flatMap {
            // Narrows mode to Edit only; an Add mode becomes an empty stream and changes nothing.
            if (it is AddEditActivityLogData.Edit) Observable.just(it)
            else Observable.empty<AddEditActivityLogData.Edit>()
        }.apply {
            // apply subscribes twice to the narrowed stream. Because mode is a BehaviorSubject,
            // each subscription gets the current mode, so date and value are filled from the same
            // log.
            map { it.log.date }
                    .subscribe(date::onNext)
                    .addTo(disposables)
            map { it.log.value }
                    .subscribe(value::onNext)
                    .addTo(disposables)
        }
    }

    /**
     * Takes one snapshot of date, value and mode, runs one save and returns that call's Status
     * stream. The pairing is driven by date, which replays its current value and combines it with
     * the latest value and then the latest mode. If mode has no value yet, that emission is
     * dropped and take(1) waits for the next date.
     */
    fun saveLog(): Observable<Status> =
            date.withLatestFrom(value).withLatestFrom(mode).take(1)
                    .flatMap { (result, mode) ->
                        val (date, value) = result
                        // Add builds a new log from the mode's activity type. Edit reuses the
                        // existing log's id so that entry is updated. Both paths share the
                        // activity indicator and the error handler.
                        when (mode) {
                            is AddEditActivityLogData.Add -> {
                                val input = LogActivity(date, value, activityType = mode.activityType)
                                logActivityHandler
                                        .execute(input)
                                        .trackActivity(activityIndicator)
                                        .catchError(errorHandler)
                            }
                            is AddEditActivityLogData.Edit -> {
                                val input = UpdateActivityLog(
                                        id = mode.log.id,
                                        date = date,
                                        value = value,
                                        activityType = mode.activityType
                                )
                                updateActivityLogHandler
                                        .execute(input)
                                        .trackActivity(activityIndicator)
                                        .catchError(errorHandler)
                            }
                        }
                    }

}
