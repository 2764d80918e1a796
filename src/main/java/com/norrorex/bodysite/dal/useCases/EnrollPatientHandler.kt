/*
 * Enrolls a patient by copying the NewAccount fields into NewAccountParameters and posting them
 * through AuthRepository.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.requests.NewAccountParameters
import com.norrorex.bodysite.dal.repositories.AuthRepository

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.Unit

class EnrollPatientHandler @Inject constructor(private val authRepository: AuthRepository) : UseCaseHandler<Observable<Unit>, EnrollPatient> {

    override fun execute(useCase: EnrollPatient): Observable<Unit> {
        // Fields are passed in constructor order. If the plan is null, a null plan id is sent
        // rather than the call failing.
        val parameters = Parameters(NewAccountParameters(useCase.account.firstName,
                useCase.account.lastName,
                useCase.account.email,
                useCase.account.password,
                useCase.account.plan?.id))
        // StatusHandler, applied as an Observable transformer, turns the repository response into
        // the Observable of Unit that this method returns.
        return authRepository.enrollPatient(parameters).compose(StatusHandler())
    }

}
