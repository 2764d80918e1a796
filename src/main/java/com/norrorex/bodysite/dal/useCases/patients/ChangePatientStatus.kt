/*
 * Turns a change of patient status into one of three patients repository calls, chosen by the
 * status the patient has now, and clears that patient's cached profile entry first.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.cache.Cache
import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.UserStatus
import com.norrorex.bodysite.dal.models.requests.PatientParameter
import com.norrorex.bodysite.dal.repositories.PatientsRepository
import io.reactivex.Observable
import javax.inject.Inject

/** Moves a patient on from currentStatus: resends a pending activation, deactivates an active patient, activates a deactivated one. */
class ChangePatientStatus(val patientId: String, val currentStatus: UserStatus) : UseCase<Observable<Status>>

class ChangePatientStatusHandler @Inject constructor(
    private val repository: PatientsRepository,
    private val cache: Cache
) : UseCaseHandler<Observable<Status>, ChangePatientStatus> {
    override fun execute(useCase: ChangePatientStatus): Observable<Status> {
        // This runs when execute is called, not when the result is subscribed, so the cached
        // profile entry is gone even if the request never runs or fails.
        cache.remove(GetPatientProfile(useCase.patientId).key)
        val parameters = Parameters(PatientParameter(useCase.patientId))
        return when (useCase.currentStatus) {
            UserStatus.NOT_ACTIVATED -> repository.resendActivation(parameters)
            // Any status other than these two falls through to activation.
            UserStatus.ACTIVATED -> repository.deactivatePatient(parameters)
            else -> repository.activatePatient(parameters)
        }
    }
}
