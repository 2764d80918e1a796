/*
 * Fetches patient enrollment options from the patients repository and emits each response's data
 * field. The use case itself is ignored, since it carries no input.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.patients.PatientEnrollmentOptions
import com.norrorex.bodysite.dal.repositories.PatientsRepository

import io.reactivex.Observable

import javax.inject.Inject

class EnrollmentOptionsHandler @Inject constructor(private val patientsRepository: PatientsRepository) : UseCaseHandler<Observable<PatientEnrollmentOptions>, EnrollmentOptions> {
    override fun execute(useCase: EnrollmentOptions): Observable<PatientEnrollmentOptions> = patientsRepository.enrollmentOptions().map { it.data }
}
