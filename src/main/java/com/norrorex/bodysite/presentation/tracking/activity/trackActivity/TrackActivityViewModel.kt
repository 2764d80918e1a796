/*
 * Loads activity-tracking data for a selected date period and turns it into list items for the
 * screen. Nothing loads until the first patient id arrives. With no patient, editing is allowed
 * and per-activity logs are fetched into logs, by id for custom types and by type name for the
 * rest. With a patient, that patient's activity summaries are fetched into activities instead.
 * loadLogs then converts whichever stream was filled, together with the activity type and period,
 * into items. Deleting one log takes two steps: deleteLocalLogAtPosition removes it locally, then
 * confirmDelete either deletes it remotely or restores the earlier list.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity

import android.content.Context
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.activity.Activities
import com.norrorex.bodysite.dal.models.activity.ActivityLog
import com.norrorex.bodysite.dal.models.activity.CustomActivity
import com.norrorex.bodysite.dal.models.activity.Logs
import com.norrorex.bodysite.dal.models.requests.ActivityLogsParameter
import com.norrorex.bodysite.dal.models.requests.DateParameter
import com.norrorex.bodysite.dal.useCases.tracking.activity.DeleteActivityLog
import com.norrorex.bodysite.dal.useCases.tracking.activity.DeleteActivityLogHandler
import com.norrorex.bodysite.dal.useCases.tracking.activity.DeleteActivityLogs
import com.norrorex.bodysite.dal.useCases.tracking.activity.DeleteActivityLogsHandler
import com.norrorex.bodysite.dal.useCases.tracking.activity.GetCustomActivityLogs
import com.norrorex.bodysite.dal.useCases.tracking.activity.GetCustomActivityLogsHandler
import com.norrorex.bodysite.dal.useCases.tracking.activity.GetTrackedActivityLogs
import com.norrorex.bodysite.dal.useCases.tracking.activity.GetTrackedActivityLogsHandler
import com.norrorex.bodysite.dal.useCases.tracking.activity.TrackActivity
import com.norrorex.bodysite.dal.useCases.tracking.activity.TrackActivityHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.dateNavigation.period.PeriodSelector
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogResult
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.converters.ActivityLogsConverter
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.converters.LogsConverter
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.converters.LogsToDelete
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.dialogs.SnackbarResult
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models.TrackActivityElement
import com.norrorex.bodysite.utils.Optional
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.combineWith
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import java.security.InvalidParameterException
import java.util.Date
import javax.inject.Inject

class TrackActivityViewModel @Inject constructor(
    private val context: Context,
    private val errorHandler: BodySiteErrorHandler,
    private val trackActivityHandler: TrackActivityHandler,
    private val deleteActivityLogHandler: DeleteActivityLogHandler,
    private val deleteActivityLogsHandler: DeleteActivityLogsHandler,
    private val customActivityLogsHandler: GetCustomActivityLogsHandler,
    private val trackedActivityLogsHandler: GetTrackedActivityLogsHandler
) : BodySiteViewModel() {

    // Editing is only possible while no patient is selected
    private val editingEnabled: Boolean
        get() = patientId.value?.hasValue != true

    /**
     * The upper bound is fixed to the moment the view model was built.
     */
    val periodSelector = PeriodSelector(maxDateTo = Date())
    val activityType: BehaviorSubject<ActivityType> = BehaviorSubject.create<ActivityType>()
    val activities: BehaviorSubject<Activities> = BehaviorSubject.create<Activities>()
    val logs: BehaviorSubject<Logs> = BehaviorSubject.create<Logs>()
    /**
     * Emits only after activities has emitted, and only the custom entries of each value.
     */
    val customActivities: Observable<Array<CustomActivity>> = activities.map { it.customActivities }
    /**
     * deleteLocalLogAtPosition indexes into the latest list held here, so positions must match
     * what the screen shows.
     */
    val items: BehaviorSubject<List<TrackActivityElement>> = BehaviorSubject.create()
    val patientId: BehaviorSubject<Optional<String>> = BehaviorSubject.create()

    init {
        // take(1) makes load run exactly once, so later patient ids never switch between the
        // editing and patient branches.
        patientId.take(1).subscribe { load() }.addTo(disposables)
    }

    // The branch is picked once, from the first patient id the screen pushes.
    private fun load() {
        // By now patientId.value holds the first pushed id, so this check picks the branch for the
        // rest of the view model's life.
        if (editingEnabled) {
            periodSelector.period
                .map {
                    DateParameter(
                        it.dateFrom,
                        it.dateTo
                    )
                }
                .combineWith(activityType)
                .filter { it.second is ActivityType.Custom }
                .switchMap {
                    val (dateParameter, activityType) = it
                    // Custom activities are queried by their numeric id, converted to Long.
                    val activityLogsParameter = ActivityLogsParameter(
                        dateParameter.dateFrom,
                        dateParameter.dateTo,
                        (activityType as ActivityType.Custom).activityInfo.id.toLong()
                    )
                    // switchMap drops the request of the earlier period or type, so logs receives
                    // the latest one's response only.
                    customActivityLogsHandler.execute(GetCustomActivityLogs(activityLogsParameter))
                        .trackActivity(activityIndicator)
                        .catchError(errorHandler)
                }
                .subscribe(logs::onNext)
                .addTo(disposables)

            periodSelector.period
                .map {
                    DateParameter(
                        it.dateFrom,
                        it.dateTo
                    )
                }
                .combineWith(activityType)
                .filter { it.second !is ActivityType.Custom }
                .switchMap {
                    val (dateParameter, activityType) = it
                    // Built-in types send no id; the type is named by the lowercased simple class
                    // name of the ActivityType subclass. A server-side name that differs from that
                    // class name would not match.
                    val activityLogsParameter = ActivityLogsParameter(
                        dateParameter.dateFrom,
                        dateParameter.dateTo,
                        null,
                        activityType.javaClass.simpleName.toLowerCase()
                    )
                    // Both pipelines publish into the same logs subject; the filters ensure only
                    // one of them reacts to each activity type.
                    trackedActivityLogsHandler.execute(GetTrackedActivityLogs(activityLogsParameter))
                        .trackActivity(activityIndicator)
                        .catchError(errorHandler)
                }
                .subscribe(logs::onNext)
                .addTo(disposables)
        } else {
            periodSelector.period
                .map {
                    DateParameter(
                        it.dateFrom,
                        it.dateTo
                    )
                }
                .combineWith(patientId)
                .switchMap {
                    val (dateParameter, patientId) = it
                    // The Optional is unwrapped, so the handler receives the raw patient id
                    // string.
                    trackActivityHandler.execute(TrackActivity(dateParameter, patientId.value))
                        .trackActivity(activityIndicator)
                        .catchError(errorHandler)
                }
                .subscribe(activities::onNext)
                .addTo(disposables)
        }
    }

    /**
     * editingEnabled is read at call time, so calling this before patientId emits picks the logs
     * branch even when a patient arrives later.
     */
    fun loadLogs(listener: TrackActivityListener) {
        if (editingEnabled) {
            // withLatestFrom means a period change alone does not rebuild items; only a new logs
            // or activityType value does, using the newest period.
            Observables.combineLatest(logs, activityType)
                .withLatestFrom(periodSelector.period)
                .compose(LogsConverter(context, listener, editingEnabled))
                .subscribe(items::onNext)
                .addTo(disposables)
        } else {
            Observables.combineLatest(activities, activityType)
                .withLatestFrom(periodSelector.period)
                .compose(ActivityLogsConverter(context, listener, editingEnabled))
                .subscribe(items::onNext)
                .addTo(disposables)
        }
    }

    /**
     * Returns the removed log and the logs as they were before removal, which confirmDelete needs
     * for undo. A non-log element makes the stream fail with InvalidParameterException, and a bad
     * position fails inside the list lookup.
     */
    fun deleteLocalLogAtPosition(position: Int): Observable<Pair<ActivityLog, Logs>> {
        return items.map { it[position] }
            .map { it as? TrackActivityElement.LogElement ?: throw InvalidParameterException() }
            .withLatestFrom(logs)
            .take(1)
            .map {
                val (element, logs) = it
                // Emitting the filtered logs refreshes items through the loadLogs pipeline. A null
                // log list stays null.
                this.logs.onNext(Logs(logs.logs?.filter {
                    it.id != element.viewModel.log.id
                }, logs.dataSource))
                // The unfiltered logs are returned so an undo can restore them unchanged.
                Pair(element.viewModel.log, logs)
            }
    }

    fun confirmDelete(result: SnackbarResult<Pair<ActivityLog, Logs>>): Observable<Status> {
        // The pair is unpacked before the branch because both cases need parts of it.
        val (activityLog, previousLogs) = result.item
        return when (result) {
            is SnackbarResult.Confirmed ->
                deleteActivityLogHandler.execute(DeleteActivityLog(activityLog))
                    .catchError(errorHandler)
            is SnackbarResult.Undo -> {
                // Undo only restores the local snapshot. No remote call is made, so the returned
                // stream completes without a Status.
                logs.onNext(previousLogs)
                Observable.empty()
            }
        }
    }

    /**
     * Nothing is deleted until the caller subscribes. Deletion is then triggered by logs or
     * activities emitting.
     */
    fun removeAllLogs(): Observable<Status>? {
        return if (editingEnabled) {
            logs.withLatestFrom(activityType)
                .map {
                    val (logs, activityType) = it
                    // A null log list gives an empty id array rather than failing.
                    DeleteActivityLogs(activityType, logs.logs.orEmpty().map { it.id }.toTypedArray())
                }
                .flatMap {
                    deleteActivityLogsHandler.execute(it)
                        .trackActivity(activityIndicator)
                        .catchError(errorHandler)
                }
        } else {
            // LogsToDelete derives the delete request from the activities, the activity type and
            // the current period.
            activities
                .withLatestFrom(activityType)
                .withLatestFrom(periodSelector.period)
                .compose(LogsToDelete())
                .flatMap {
                    deleteActivityLogsHandler.execute(it)
                        .trackActivity(activityIndicator)
                        .catchError(errorHandler)
                }
        }
    }

    /**
     * Any result other than ActivityUpdated emits true to the caller.
     */
    fun handleActivityResult(result: AddEditExerciseLogResult): Observable<Boolean> {
        return when (result) {
            is AddEditExerciseLogResult.ActivityUpdated -> {
                // The matching entry is replaced inside the current list without emitting, so
                // subscribers do not see the change until something else pushes activities.
                val activitiesList = activities.value?.activities
                activitiesList?.apply {
                    // If no entry has the updated id, indexOfFirst returns -1 and set fails.
                    val position = indexOfFirst { it.id == result.activity.id }
                    set(position, result.activity)
                }
                Observable.empty()
            }
            else -> Observable.just(true)
        }
    }

    fun reload() {
        periodSelector.period.value?.let {
            // Pushing the same period again restarts the switchMap pipelines in load, which
            // fetches the data again without changing the dates.
            periodSelector.period.onNext(it)
        }
    }
}
