/*
 * Turns a login reply into a stored Session.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.auth.Session
import com.norrorex.bodysite.core.auth.SessionStorage
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.auth.Credentials
import com.norrorex.bodysite.dal.repositories.AuthRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Logs in and keeps the session the server hands out.
 */
class LoginHandler @Inject constructor(
    private val authRepository: AuthRepository,
    private val sessionStorage: SessionStorage
) : UseCaseHandler<Observable<Unit>, Login> {

    /**
     * Nothing is sent until subscription; on success, map stores the Session and emits the
     * assignment's Unit, and on error nothing is stored. Each new subscription logs in again.
     */
    override fun execute(useCase: Login): Observable<Unit> =
        authRepository.login(Credentials(useCase.username, useCase.password))
            .map { sessionStorage.session = Session(it.accessToken, it.userId, it.accountType) }
}
