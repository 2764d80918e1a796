/*
 * Loads a patient's profile from the repository, unwraps the response data and composes the stream
 * with StartWithCached, using the shared Cache and the use case.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.cache.Cache
import com.norrorex.bodysite.core.cache.StartWithCached
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.patients.PatientProfile
import com.norrorex.bodysite.dal.models.requests.PatientParameter
import com.norrorex.bodysite.dal.repositories.PatientsRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetPatientProfileHandler @Inject constructor(
    private val patientsRepository: PatientsRepository,
    private val cache: Cache
) : UseCaseHandler<Observable<PatientProfile>, GetPatientProfile> {
    override fun execute(useCase: GetPatientProfile): Observable<PatientProfile> {
        return patientsRepository
            .patientProfile(Parameters(PatientParameter(useCase.patientId)))
            .map { it.data }
            .compose(StartWithCached(cache, useCase))
    }
}
