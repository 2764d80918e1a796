/*
 * Holds a patient's plan list and the actions on it. The programs live in a BehaviorSubject:
 * reload fetches the patient profile and pushes its plans there, and loadPlans maps each emission
 * into row view models for a listener. edit and editDate run their use cases and pass the results
 * to consumers that receive this view model. editPlan lets a caller change a copy of the current
 * list and republish it. Every call here goes through activityIndicator, and all but addPlans send
 * errors to errorHandler.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans

import com.norrorex.bodysite.dal.models.program.AccountProgram
import com.norrorex.bodysite.dal.models.program.Plan
import com.norrorex.bodysite.dal.useCases.patients.AddPatientPrograms
import com.norrorex.bodysite.dal.useCases.patients.AddPatientProgramsHandler
import com.norrorex.bodysite.dal.useCases.patients.EditPatientPlan
import com.norrorex.bodysite.dal.useCases.patients.EditPatientPlanDate
import com.norrorex.bodysite.dal.useCases.patients.EditPatientPlanDateHandler
import com.norrorex.bodysite.dal.useCases.patients.EditPatientPlanHandler
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProfile
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProfileHandler
import com.norrorex.bodysite.dal.useCases.patients.GetPatientPrograms
import com.norrorex.bodysite.dal.useCases.patients.GetPatientProgramsHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class PatientPlansViewModel @Inject constructor(
    /*region use cases*/
    private val getPlans: GetPatientProgramsHandler,
    private val addPlans: AddPatientProgramsHandler,
    private val editPlan: EditPatientPlanHandler,
    private val editPlanDate: EditPatientPlanDateHandler,
    /*endregion*/

    /*region errors*/
    private val errorHandler: BodySiteErrorHandler,
    /*endregion*/

    private val patientProfileHandler: GetPatientProfileHandler
) : BodySiteViewModel() {

    /**
     * Replays the latest list to each new loadPlans subscriber, and its value is read back by
     * editPlan. It holds nothing until reload or editPlan emits.
     */
    private val entries: BehaviorSubject<List<AccountProgram>> = BehaviorSubject.create()

    /**
     * Each subscriber gets its own chain, in which the mapper wraps the programs for the listener
     * and PatientPlansMarkAsDirty is composed onto the result.
     */
    fun loadPlans(listener: ItemListener<in AccountProgram>): Observable<List<PatientPlanViewModel>> {
        return entries
            .map(PatientPlansLoadPlansMapper(listener))
            .compose(PatientPlansMarkAsDirty())
    }

    /**
     * The subscription is kept in disposables rather than returned, and a successful fetch
     * replaces the whole list with the profile's plans.
     */
    fun reload(id: String) {
        patientProfileHandler.execute(GetPatientProfile(id))
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .subscribe { entries.onNext(it.plans) }
            .addTo(disposables)
    }

    /**
     * Returned for the caller to subscribe to, and nothing runs until then.
     */
    fun loadNewPlans(id: String): Observable<List<Plan>> =
        getPlans.execute(GetPatientPrograms(id))
            .trackActivity(activityIndicator)
            .catchError(errorHandler)

    /**
     * Errors are not sent to errorHandler here, so the caller's subscriber has to handle them.
     */
    fun addPlans(useCase: AddPatientPrograms): Observable<Unit> =
        addPlans.execute(useCase)
            .trackActivity(activityIndicator)

    /**
     * The result goes to PatientPlansEditConsumer together with this view model and the use case,
     * and the subscription is kept in disposables.
     */
    fun edit(useCase: EditPatientPlan) {
        editPlan.execute(useCase)
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .subscribe(PatientPlansEditConsumer(this, useCase))
            .addTo(disposables)
    }

    /**
     * This works like edit, but the result goes to PatientPlansEditDateConsumer.
     */
    fun editDate(useCase: EditPatientPlanDate) {
        editPlanDate.execute(useCase)
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .subscribe(PatientPlansEditDateConsumer(this, useCase))
            .addTo(disposables)
    }

    /**
     * This works on a copy, so the list already emitted is not changed in place, and it does
     * nothing before the first emission. If no entry has the id, the callback receives an index of
     * -1. Whatever the callback leaves in the list is emitted to every loadPlans subscriber.
     */
    internal fun editPlan(id: String, callback: (MutableList<AccountProgram>, Int) -> Unit) {
        entries.value?.toMutableList()?.let {
            val index = it.indexOfFirst { it.id == id }
            callback(it, index)
            entries.onNext(it)
        }
    }
}
