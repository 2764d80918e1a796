/*
 * Checks whether an email address is free to use by wrapping it in EmailAddressParameter inside
 * Parameters and calling AuthRepository.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.requests.EmailAddressParameter
import com.norrorex.bodysite.dal.repositories.AuthRepository
import com.norrorex.bodysite.dal.useCases.patients.CheckEmailAvailability

import io.reactivex.Observable

import javax.inject.Inject

class EmailAvailabilityHandler @Inject constructor(private val authRepository: AuthRepository) : UseCaseHandler<Observable<Status>, CheckEmailAvailability> {

    override fun execute(useCase: CheckEmailAvailability): Observable<Status> {
        val parameters = Parameters(EmailAddressParameter(useCase.email))
        // The repository's Status is returned untouched, unlike in EnrollPatientHandler, which
        // passes its response through StatusHandler. Callers must read the Status themselves.
        return authRepository.isEmailAvailableForUse(parameters)
    }

}
