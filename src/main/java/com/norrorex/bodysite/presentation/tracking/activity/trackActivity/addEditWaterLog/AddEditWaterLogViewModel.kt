/*
 * Holds the date and water amount being edited as BehaviorSubjects. It mirrors them into
 * ObservableFields as display strings for data binding and saves them through one of two handlers.
 * The activity writes the subjects, and every subscription made in init is added to the inherited
 * disposables.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditWaterLog

import android.databinding.ObservableField
import com.norrorex.bodysite.dal.models.activity.Log
import com.norrorex.bodysite.dal.models.activity.WaterUnit
import com.norrorex.bodysite.dal.useCases.tracking.activity.TrackWater
import com.norrorex.bodysite.dal.useCases.tracking.activity.TrackWaterHandler
import com.norrorex.bodysite.dal.useCases.tracking.activity.UpdateWaterLog
import com.norrorex.bodysite.dal.useCases.tracking.activity.UpdateWaterLogHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.converters.DateToStringConverter
import com.norrorex.bodysite.utils.converters.ValueWasChanged
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.extensions.map
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject

class AddEditWaterLogViewModel @Inject constructor(
        private val errorHandler: BodySiteErrorHandler,
        private val updateWaterLogHandler: UpdateWaterLogHandler,
        private val trackWaterHandler: TrackWaterHandler) : BodySiteViewModel() {

    /**
     * Defaults to the moment the view model is built; add mode saves this unless the picker
     * replaces it.
     */
    val date = BehaviorSubject.createDefault(Date())

    /**
     * Zero ounces is the starting value and the baseline that valueWasChanged compares against.
     */
    val value = BehaviorSubject.createDefault<WaterUnit>(WaterUnit.Ounces(0.0))

    val formattedDate = ObservableField<String>("")

    /**
     * This initial title is overwritten at once by the init subscription, because the subject
     * replays its current value.
     */
    val units = ObservableField<Title>(WaterUnit.Ounces(0.0).title)

    val formattedValue = ObservableField<String>("")

    /**
     * This emits false while the value equals zero ounces and true otherwise, before
     * ValueWasChanged is applied.
     */
    val valueWasChanged = value.map { value -> !value.equals(WaterUnit.Ounces(0.0)) }
            .compose(ValueWasChanged())

    init {
        // Formats the date as two-digit month, two-digit day and four-digit year, separated by
        // slashes.
        date.map(DateToStringConverter("MM/dd/yyyy"))
                .subscribe(formattedDate::set)
                .addTo(disposables)

        value.map { it.title }
                .subscribe(units::set)
                .addTo(disposables)

        value.map { "${it.value}" }
                .subscribe(formattedValue::set)
                .addTo(disposables)
    }

    /**
     * With a log, the current value is sent as an update to that log and the date is ignored;
     * without one, the value is paired with the latest date and tracked as a new entry.
     */
    fun saveWaterLog(log: Log?): Observable<Unit> {
        val observable = if (log != null)
            value.map { UpdateWaterLog(log, it) }
                    .flatMap { updateWaterLogHandler.execute(it) }
        else
            value.withLatestFrom(date)
                    .map { (waterUnit, logDate) -> TrackWater(waterUnit, logDate) }
                    .flatMap { trackWaterHandler.execute(it) }
        // take(1) ends the stream after the first result, so later edits to value do not trigger
        // another save.
        return observable
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .take(1)
    }
}
