/*
 * Backs the edit-patient screen. load fetches a profile and pushes it to an ItemListener, while
 * save runs the edit use case and returns its result stream to the caller. Both report progress
 * through activityIndicator and pass failures to the shared error handler.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.editPatient

import com.norrorex.bodysite.dal.models.WithStatus
import com.norrorex.bodysite.dal.models.patients.PatientProfile
import com.norrorex.bodysite.dal.useCases.patients.EditPatient
import com.norrorex.bodysite.dal.useCases.patients.EditPatientHandler
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProfile
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProfileHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class EditPatientViewModel @Inject constructor(
        private val editPatient: EditPatientHandler,
        private val errorHandler: BodySiteErrorHandler,
        private val patientProfileHandler: GetPatientProfileHandler
) : BodySiteViewModel() {

    /**
     * The profile reaches listener.clicked on the main thread. The subscription is kept in this
     * view model's disposables rather than the caller's.
     */
    fun load(id: String, listener: ItemListener<in PatientProfile>) {
        patientProfileHandler
                .execute(GetPatientProfile(id))
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(listener::clicked)
                .addTo(disposables)
    }

    /**
     * Nothing here subscribes or switches to the main thread; the caller does both, as the
     * activity's save-button chain shows.
     */
    fun save(useCase: EditPatient): Observable<WithStatus> =
            editPatient
                    .execute(useCase)
                    .trackActivity(activityIndicator)
                    .catchError(errorHandler)
}
