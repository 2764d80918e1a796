/*
 * Patient plan requests: one reads the plans a patient can still join, and three change plans on
 * the server. The three changing handlers extend PatientPlansHandler, whose edit drops the
 * patient's cached profile and then sends the patient id, an action word and the plans to
 * editPlans in one request. Adding sends "add" with every chosen plan. Editing one plan sends the
 * given action with the current time. Moving a start date sends "start" with the given date.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.cache.Cache
import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.patients.NewPatientPlan
import com.norrorex.bodysite.dal.models.program.Plan
import com.norrorex.bodysite.dal.models.requests.PatientParameter
import com.norrorex.bodysite.dal.models.requests.PatientPlanParameters
import com.norrorex.bodysite.dal.repositories.PatientsRepository
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

/** The plans a patient can still be put on. */
class GetPatientPrograms(val patientId: String) : UseCase<Observable<List<Plan>>>

class AddPatientPrograms(val patientId: String, val plans: List<NewPatientPlan>) : UseCase<Observable<Unit>>

/** action: "remove", "deactivate" or "reactivate". */
class EditPatientPlan(val patientId: String, val planId: String, val action: String) : UseCase<Observable<Status>>

class EditPatientPlanDate(val patientId: String, val planId: String, val date: Date) : UseCase<Observable<Status>>

class GetPatientProgramsHandler @Inject constructor(private val repository: PatientsRepository) : UseCaseHandler<Observable<List<Plan>>, GetPatientPrograms> {
    override fun execute(useCase: GetPatientPrograms): Observable<List<Plan>> =
        repository.newPlans(Parameters(PatientParameter(useCase.patientId))).map { it.data }
}

/** Changes the patient's plans on the server and drops the patient's cached profile. */
open class PatientPlansHandler(private val repository: PatientsRepository, private val cache: Cache) {
    /**
     * The vararg lets callers pass one plan or a spread array; toList turns it into the list that
     * PatientPlanParameters takes.
     */
    protected fun edit(patientId: String, action: String, vararg plans: NewPatientPlan): Observable<Status> {
        // Removed at call time, before the request is subscribed, so the entry goes whether or not
        // the edit succeeds.
        cache.remove(GetPatientProfile(patientId).key)
        return repository.editPlans(Parameters(PatientPlanParameters(patientId, action, plans.toList())))
    }
}

class AddPatientProgramsHandler @Inject constructor(repository: PatientsRepository, cache: Cache) :
    PatientPlansHandler(repository, cache), UseCaseHandler<Observable<Unit>, AddPatientPrograms> {
    /**
     * The spread operator hands the list to the vararg, and the Status reply is then dropped so
     * that Unit is emitted.
     */
    override fun execute(useCase: AddPatientPrograms): Observable<Unit> = edit(useCase.patientId, "add", *useCase.plans.toTypedArray()).map { Unit }
}

class EditPatientPlanHandler @Inject constructor(repository: PatientsRepository, cache: Cache) :
    PatientPlansHandler(repository, cache), UseCaseHandler<Observable<Status>, EditPatientPlan> {
    /**
     * Date() fills the plan's date field with the current time, whatever the action is.
     */
    override fun execute(useCase: EditPatientPlan) = edit(useCase.patientId, useCase.action, NewPatientPlan(useCase.planId, Date()))
}

class EditPatientPlanDateHandler @Inject constructor(repository: PatientsRepository, cache: Cache) :
    PatientPlansHandler(repository, cache), UseCaseHandler<Observable<Status>, EditPatientPlanDate> {
    override fun execute(useCase: EditPatientPlanDate) = edit(useCase.patientId, "start", NewPatientPlan(useCase.planId, useCase.date))
}
