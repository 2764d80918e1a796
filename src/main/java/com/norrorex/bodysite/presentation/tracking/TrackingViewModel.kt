/*
 * Keeps the patient's tracking record for the day chosen in daySelector and turns it into activity
 * tiles for the screen. The init block watches the selected date, fetches tracking for each new
 * date and pushes every answer into patientTracking. loadStatistics converts that subject into
 * tile view models, and reload fetches the current date again into the same subject. Because the
 * subject replays its latest value, a tile subscriber added after a load still gets the last day
 * at once. Every subscription goes into disposables.
 */
package com.norrorex.bodysite.presentation.tracking

import com.norrorex.bodysite.dal.models.activity.PatientTracking
import com.norrorex.bodysite.dal.models.requests.DateParameter
import com.norrorex.bodysite.dal.useCases.tracking.activity.GetPatientTracking
import com.norrorex.bodysite.dal.useCases.tracking.activity.GetPatientTrackingHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ActivityTileViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.dateNavigation.DaySelector
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject

class TrackingViewModel @Inject constructor(
    private val errorHandler: BodySiteErrorHandler,
    private val patientTrackingHandler: GetPatientTrackingHandler
) : BodySiteViewModel() {
    /**
     * Both init and reload write here. BehaviorSubject hands the newest tracking to each new
     * subscriber, so tiles built late are not left empty.
     */
    private val patientTracking = BehaviorSubject.create<PatientTracking>()
    /**
     * Starts on today's date. Its date stream is what drives fetching in init.
     */
    val daySelector = DaySelector(Date())

    init {
        // distinctUntilChanged skips refetching when the same date is emitted again. switchMap drops
        // the request of the day before, so its late answer can't replace the selected day's.
        // Errors are caught inside it, so one failed request does not end the date subscription.
        daySelector.date
            .distinctUntilChanged()
            .switchMap {
                patientTrackingHandler
                    .execute(GetPatientTracking(DateParameter(it)))
                    .trackActivity(activityIndicator)
                    .catchError(errorHandler)
            }.subscribe(patientTracking::onNext)
            .addTo(disposables)
    }

    fun loadStatistics(
        listener: ItemListener<in ActivityTileViewModel>
    ): Observable<Array<ActivityTileViewModel>> {
        // Each call wraps the shared subject in a new converter for the given listener. The tiles
        // are delivered on the Android main thread so views can be updated directly.
        return patientTracking.compose(TrackingToTilesConverter(listener)).observeOn(AndroidSchedulers.mainThread())
    }

    fun reload() {
        // take(1) reads the current date once and completes, so this fetch is not tied to later
        // date changes. Unlike init, it does not pass through activityIndicator.
        daySelector.date
            .take(1)
            .flatMap {
                patientTrackingHandler
                    .execute(GetPatientTracking(DateParameter(it)))
                    .catchError(errorHandler)

            }.subscribe(patientTracking::onNext)
            .addTo(disposables)
    }

}
