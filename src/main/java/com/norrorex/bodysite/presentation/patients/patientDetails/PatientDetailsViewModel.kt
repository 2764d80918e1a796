/*
 * Drives the patient details screen through Rx subjects, with patientDetailsParameter as the
 * input. Each parameter emission fetches the profile, publishes it and its status, notifies the
 * patient event bus and converts the result into rows pushed to items. loadItems has to be called
 * before any list appears, and its subscription lives in disposables. changePatientStatus reads
 * the current parameter and then re-emits it, which reloads the profile. messageEnabled mirrors
 * the messaging status from the repository.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails

import android.databinding.ObservableField

import com.norrorex.bodysite.dal.eventBus.PatientUpdatedEventBus
import com.norrorex.bodysite.dal.models.UserStatus
import com.norrorex.bodysite.dal.models.patients.PatientProfile
import com.norrorex.bodysite.dal.repositories.MessagesRepository
import com.norrorex.bodysite.dal.useCases.patients.ChangePatientStatus
import com.norrorex.bodysite.dal.useCases.patients.ChangePatientStatusHandler
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProfile
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProfileHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.extensions.map

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class PatientDetailsViewModel @Inject constructor(
        private val errorHandler: BodySiteErrorHandler,
        private val changePatientStatusHandler: ChangePatientStatusHandler,
        private val patientUpdatedEventBus: PatientUpdatedEventBus,
        private val messagesRepository: MessagesRepository,
        private val patientProfileHandler: GetPatientProfileHandler
) : BodySiteViewModel() {
    val patientDetailsParameter: BehaviorSubject<PatientDetailsParameter> = BehaviorSubject.create<PatientDetailsParameter>()
    val patientStatus: BehaviorSubject<UserStatus> = BehaviorSubject.create<UserStatus>()
    val patientProfile: BehaviorSubject<PatientProfile> = BehaviorSubject.create<PatientProfile>()
    val items: BehaviorSubject<List<PatientDetailsItem>> = BehaviorSubject.create<List<PatientDetailsItem>>()
    val messageEnabled = ObservableField(false)

    /**
     * Null status data maps to false, so messaging stays disabled until the repository reports
     * enabled.
     */
    init {
        messagesRepository.status()
                .map { it.data?.enabled == true }.subscribe { messageEnabled.set(it) }
                .addTo(disposables)
    }

    fun loadItems(listener: PatientDetailsListener) {
        // switchMap drops an earlier request still running, so only the latest parameter emission
        // produces an item list.
        val loading = patientDetailsParameter.switchMap { param ->
            val request = patientProfileHandler.execute(GetPatientProfile(param.patientId)).catchError(errorHandler)
            // An account parameter already carries the status, so it is published at once and the
            // request runs without the activity indicator. Other parameters show the indicator
            // while loading.
            if (param is PatientDetailsParameter.PatientAccount) {
                patientStatus.onNext(param.account.status)
                request
            } else {
                request.trackActivity(activityIndicator)
            }
        }.map {
            // Profile and status are published, and the event bus notified, before the rows are
            // built. Subscribers of those subjects therefore see the new data no later than items
            // does.
            patientProfile.onNext(it)
            patientStatus.onNext(it.patientAccount.status)
            patientUpdatedEventBus.notifyChange(it)
            it
        }.map(PatientProfileToLayoutElementsConverter(listener))

        // The default rows come only from the first parameter (take(1)). Because startWith waits
        // for that to complete, loading subscribes afterwards, and the BehaviorSubject replays the
        // latest parameter to it.
        loading.startWith(patientDetailsParameter.map(DefaultItemsConverter(listener)).take(1)).subscribe(items::onNext).addTo(disposables)
    }

    /**
     * Nothing runs until the caller subscribes. The current status is passed to the use case, and
     * the handler's message string is returned.
     */
    fun changePatientStatus(currentStatus: UserStatus): Observable<String> =
            patientDetailsParameter
                    .take(1)
                    .map {
                        ChangePatientStatus(it.patientId, currentStatus)
                    }
                    .flatMap { changePatientStatusHandler.execute(it) }
                    .trackActivity(activityIndicator)
                    .catchError(errorHandler)
                    .map {
                        // Re-emitting the unchanged parameter restarts the switchMap in loadItems
                        // and refreshes the screen. The value exists because take(1) already
                        // received one.
                        patientDetailsParameter.onNext(patientDetailsParameter.value!!)
                        it.message
                    }
}
