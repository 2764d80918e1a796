/*
 * Asks the server to send a password reset mail for an address.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.requests.EmailAddressParameter
import com.norrorex.bodysite.dal.repositories.AuthRepository

import io.reactivex.Observable

import javax.inject.Inject

class ResetPasswordHandler @Inject constructor(private val authRepository: AuthRepository) : UseCaseHandler<Observable<Unit>, ResetPassword> {

    /**
     * The email is wrapped twice, first in EmailAddressParameter and then in Parameters;
     * StatusHandler then turns the Status stream into the Observable<Unit> the use case promises.
     */
    override fun execute(useCase: ResetPassword): Observable<Unit> =
            authRepository.resetPassword(Parameters(EmailAddressParameter(useCase.email))).compose(StatusHandler())
}
