/*
 * Request for a patient's profile that doubles as its own cache key.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.cache.CacheKey
import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.patients.PatientProfile

import io.reactivex.Observable

class GetPatientProfile(
    val patientId: String
) : UseCase<Observable<PatientProfile>>, CacheKey {
    /**
     * EditPatientHandler rebuilds this key from the patient id in order to remove the cached
     * entry.
     */
    override val key: String =  "GetPatientProfile-$patientId"
}
