/*
 * Keeps the current patient list in the `patients` subject and exposes views of it filtered by
 * status and search text. An initial list request and the patients-changed event stream are merged
 * into that subject. An update event for a single patient replaces the matching entry in the
 * latest list. Every subscription is added to `disposables`, so it lives as long as the view
 * model.
 */
package com.norrorex.bodysite.presentation.patients

import com.norrorex.bodysite.dal.eventBus.PatientUpdatedEventBus
import com.norrorex.bodysite.dal.eventBus.PatientsChangedEventBus
import com.norrorex.bodysite.dal.models.Account
import com.norrorex.bodysite.dal.models.UserStatus
import com.norrorex.bodysite.dal.models.patients.PatientProfile
import com.norrorex.bodysite.dal.useCases.patients.PatientsList
import com.norrorex.bodysite.dal.useCases.patients.PatientsListHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class PatientsViewModel @Inject constructor(
    errorHandler: BodySiteErrorHandler,
    patientsListHandler: PatientsListHandler,
    patientsChangedEventBus: PatientsChangedEventBus,
    patientUpdatedEventBus: PatientUpdatedEventBus
) : BodySiteViewModel() {

    /**
     * This subject has a default value, so the combineLatest in patientsWithStatus can emit as
     * soon as `patients` has its first value.
     */
    val searchQuery: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * This subject has no initial value, so `patients.value` stays null until a list arrives;
     * handleUpdatedPatient depends on that.
     */
    val patients: BehaviorSubject<List<Account>> = BehaviorSubject.create()

    init {
        val patientsRequest = patientsListHandler.execute(PatientsList())
            .trackActivity(this.activityIndicator)
            .catchError(errorHandler)

        // Change events carry whole profile lists, converted to accounts. These events are merged
        // with the one-off request, so whichever list arrives last replaces the current one.
        patientsChangedEventBus.observe()
            .map { profiles -> profiles.map { PatientToAccountMapper().convert(it) } }
            .mergeWith(patientsRequest)
            .subscribe(patients::onNext)
            .addTo(disposables)

        patientUpdatedEventBus.observe()
            .subscribe(::handleUpdatedPatient)
            .addTo(disposables)
    }

    /**
     * The filter runs again whenever the list or the query changes. It keeps only accounts with
     * exactly this status whose fullName contains the query in any case; for example, the query
     * "ann" keeps "Joanna".
     */
    fun patientsWithStatus(status: UserStatus): Observable<List<Account>> {
        return Observable.combineLatest(patients, searchQuery,
            BiFunction<List<Account>, String, List<Account>> { patients, query ->
                patients.filter { it.status == status && it.fullName.contains(query, ignoreCase = true) }
            })
    }

    /**
     * An update is dropped if no list has arrived yet or if the patient's id is not in the list. A
     * mutable copy is edited, so a new list object is emitted.
     */
    private fun handleUpdatedPatient(patientProfile: PatientProfile) {
        val currentPatients = patients.value

        currentPatients?.let {
            val patientsList = it.toMutableList()
            val index = patientsList.indexOfFirst { it.userId == patientProfile.patientAccount.id }
            if (index >= 0) {
                patientsList[index] = PatientToAccountMapper().convert(patientProfile)

                this.patients.onNext(patientsList)
            }
        }
    }
}
