/*
 * Asks the auth repository to resend a verification email. The address is wrapped in request
 * parameters, and the repository's stream is passed through StatusHandler before being returned.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.requests.EmailAddressParameter
import com.norrorex.bodysite.dal.repositories.AuthRepository

import io.reactivex.Observable

import javax.inject.Inject

class ResendVerificationEmailHandler @Inject constructor(
    private val authRepository: AuthRepository) : UseCaseHandler<Observable<Unit>, ResendVerificationEmail> {

    override fun execute(useCase: ResendVerificationEmail): Observable<Unit> {

        val parameters = Parameters(EmailAddressParameter(useCase.email))

        // compose applies StatusHandler to the whole repository stream, and the result is returned
        // as Observable<Unit>.
        return authRepository.resendVerificationEmail(parameters)
            .compose(StatusHandler())
    }

}
