/*
 * Packs the use case's five fields into NewPatientParameters inside Parameters, sends them through
 * the patients repository's enrollNewPatient and emits the data field that each response carries.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.patients.Patients
import com.norrorex.bodysite.dal.models.requests.NewPatientParameters
import com.norrorex.bodysite.dal.repositories.PatientsRepository

import io.reactivex.Observable

import javax.inject.Inject

class EnrollNewPatientHandler @Inject constructor(private val patientsRepository: PatientsRepository) : UseCaseHandler<Observable<Patients>, EnrollNewPatient> {
    /**
     * surveyId may be null and is passed on as it is.
     */
    override fun execute(useCase: EnrollNewPatient): Observable<Patients> = patientsRepository.enrollNewPatient(Parameters(
            NewPatientParameters(useCase.firstName, useCase.lastName, useCase.email, useCase.plans, useCase.surveyId))).map { it.data }
}
