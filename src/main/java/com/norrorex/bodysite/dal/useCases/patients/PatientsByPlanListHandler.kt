/*
 * Asks the patients repository for patients by plan, with no parameters, and emits each response's
 * data field as the list of PatientsByPlan entries.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.patients.PatientsByPlan
import com.norrorex.bodysite.dal.repositories.PatientsRepository

import io.reactivex.Observable

import javax.inject.Inject

class PatientsByPlanListHandler @Inject constructor(private val patientsRepository: PatientsRepository) : UseCaseHandler<Observable<List<PatientsByPlan>>, PatientsByPlanList> {
    override fun execute(useCase: PatientsByPlanList): Observable<List<PatientsByPlan>> = patientsRepository.patientsByPlan().map { it.data }
}
