/*
 * Deprecated request for patient details that also acts as a cache key.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.cache.CacheKey
import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.patients.PatientDetails

import io.reactivex.Observable

@Deprecated("Use GetPatientProfile")
class GetPatientDetails(val patientId: String) : UseCase<Observable<PatientDetails>>, CacheKey {
    /**
     * The prefix keeps these keys apart from GetPatientProfile keys for the same id.
     */
    override val key: String = "GetPatientDetails-$patientId"
}
