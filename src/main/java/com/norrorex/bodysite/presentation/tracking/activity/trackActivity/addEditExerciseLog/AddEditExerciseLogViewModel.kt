/*
 * Backs a screen that adds a new exercise log or edits an existing one for an activity. A value
 * pushed into mode is fanned out by init into the date, minutes, weight and favorite subjects, and
 * those feed the formatted ObservableFields that the view binds to. saveLog reads the current
 * subject values and sends either an add or an update request, so mode and weight must already
 * hold values. Favorite toggles are saved on their own once subscribeForFavoriteChanges has been
 * called, and getUpdatedActivity reports a changed favorite flag back as a result.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog

import android.databinding.ObservableField
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.Weight
import com.norrorex.bodysite.dal.models.activity.Activity
import com.norrorex.bodysite.dal.useCases.tracking.activity.TrackExercise
import com.norrorex.bodysite.dal.useCases.tracking.activity.TrackExerciseHandler
import com.norrorex.bodysite.dal.useCases.tracking.activity.UpdateActivityFavorite
import com.norrorex.bodysite.dal.useCases.tracking.activity.UpdateActivityFavoriteHandler
import com.norrorex.bodysite.dal.useCases.tracking.activity.UpdateExerciseLog
import com.norrorex.bodysite.dal.useCases.tracking.activity.UpdateExerciseLogHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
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
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AddEditExerciseLogViewModel @Inject constructor(
    private val updateActivityFavoriteHandler: UpdateActivityFavoriteHandler,
    private val errorHandler: BodySiteErrorHandler,
    private val trackExerciseHandler: TrackExerciseHandler,
    private val updateExerciseLogHandler: UpdateExerciseLogHandler
) : BodySiteViewModel() {

    val mode = BehaviorSubject.create<AddEditExerciseLogData>()
    val date = BehaviorSubject.createDefault(Date())
    val minutes = BehaviorSubject.createDefault(0)
    /**
     * Weight has no default value, so updateWeight does nothing and saveLog emits nothing until
     * mode has supplied userWeight.
     */
    val weight = BehaviorSubject.create<Weight>()
    val isFavorite = BehaviorSubject.createDefault(false)

    val formattedDate = ObservableField<String>("")
    val formattedMinutes = ObservableField<Title>()
    val formattedWeight = ObservableField<Title>()
    val title = ObservableField<Title>()

    val allowChangeDate: Observable<Boolean> = mode.map { it.allowChangeDate }
    /**
     * combineLatest emits nothing until both minutes and weight have emitted at least once, and
     * weight only gets its first value from mode.
     */
    val valueChanged: Observable<Boolean> = Observable.combineLatest(
        minutes.compose(ValueWasChanged()),
        weight.compose(ValueWasChanged()),
        BiFunction<Boolean, Boolean, Boolean> {
            minutesWasChanged,
            weightWasChanged ->
            minutesWasChanged || weightWasChanged
        }
    )

    init {

        date.map(DateToStringConverter("MM/dd/yyyy"))
            .subscribe(formattedDate::set)
            .addTo(disposables)

        minutes.map { it.minutesTitle() }
            .subscribe(formattedMinutes::set)
            .addTo(disposables)

        weight.map { it.title }
            .subscribe(formattedWeight::set)
            .addTo(disposables)

        mode.map { it.userWeight }
            .subscribe(weight::onNext)
            .addTo(disposables)

        mode.map { it.activity.title }
            .subscribe(title::set)
            .addTo(disposables)

        // Comparing with true treats a missing favorite flag as false.
        mode.map { it.activity.isFavorite == true }
            .subscribe(isFavorite::onNext)
            .addTo(disposables)


        // Only an existing log pre-fills date and minutes
        val editObservable = mode.flatMap {
            // Add data is turned into an empty stream, so in add mode the date stays at the
            // construction time and minutes stays at 0.
            if (it is AddEditExerciseLogData.Edit) Observable.just(it)
            else Observable.empty<AddEditExerciseLogData.Edit>()
        }

        editObservable
            .map { it.log.date }
            .subscribe(date::onNext)
            .addTo(disposables)

        editObservable
            .map { it.log.minutes }
            .subscribe(minutes::onNext)
            .addTo(disposables)
    }

    fun subscribeForFavoriteChanges() {
        // skip(1) drops the value the BehaviorSubject replays on subscription, so loading the
        // screen sends no request. The debounce waits 500 ms, so several quick toggles collapse
        // into one, and distinctUntilChanged drops a repeat of the last sent value. Because of
        // withLatestFrom, toggles made before mode has a value are dropped.
        isFavorite.skip(1).debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .withLatestFrom(mode.map { it.activity })
            .map { (isFavorite, activity) ->
                UpdateActivityFavorite(activity.id, isFavorite)
            }
            .flatMap {
                updateActivityFavoriteHandler.execute(it)
                    .catchError(errorHandler)
            }
            .subscribe()
            .addTo(disposables)
    }

    /**
     * The current units are kept: Weight(70.0, kg) followed by updateWeight(72.5) gives
     * Weight(72.5, kg). If no weight is set yet, the call is ignored.
     */
    fun updateWeight(value: Double) {
        weight.value?.let {
            weight.onNext(Weight(value, it.units))
        }
    }

    fun getUpdatedActivity(): AddEditExerciseLogResult? {
        val activity = mode.value?.activity ?: return null
        val currentFavorite = isFavorite.value ?: return null

        // A result is returned only when the flag differs. A stored null against a current false
        // still counts as a change and yields ActivityUpdated.
        if (activity.isFavorite == currentFavorite) return null

        return AddEditExerciseLogResult.ActivityUpdated(
            Activity(activity.id, activity.name, currentFavorite, activity.metsValue)
        )
    }

    fun saveLog(): Observable<Status> {
        // If any required value is missing, an empty stream is returned, so the caller receives no
        // Status at all.
        val data = mode.value ?: return Observable.empty()
        val minutes = minutes.value ?: return Observable.empty()
        val weight = weight.value ?: return Observable.empty()
        val date = date.value ?: return Observable.empty()

        return when (data) {
            is AddEditExerciseLogData.Edit -> {
                // The update request carries no date, so in edit mode only the log id, minutes and
                // weight are sent.
                updateExerciseLogHandler.execute(UpdateExerciseLog(data.log.id, data.activity.id, minutes, weight))
            }
            is AddEditExerciseLogData.Add -> {
                // A new log uses the current date subject value, which is the screen's
                // construction time unless it has been changed.
                trackExerciseHandler.execute(TrackExercise(date, data.activity.id, minutes, weight))
            }
        }
        .trackActivity(activityIndicator)
        .catchError(errorHandler)
    }
}
