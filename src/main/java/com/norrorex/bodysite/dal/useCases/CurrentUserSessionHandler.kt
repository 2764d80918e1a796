/*
 * Reads the session kept in SessionStorage, the same store LoginHandler writes.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.BodySiteException
import com.norrorex.bodysite.core.auth.Session
import com.norrorex.bodysite.core.auth.SessionStorage
import com.norrorex.bodysite.core.useCase.UseCaseHandler

import javax.inject.Inject

/**
 * The logged-in user's session; fails when nobody is logged in.
 */
class CurrentUserSessionHandler @Inject constructor(private val sessionStorage: SessionStorage) : UseCaseHandler<Session, CurrentUserSession> {
    /**
     * The throw happens directly in execute, not through an Observable, so callers must catch
     * SessionExpired themselves.
     */
    override fun execute(useCase: CurrentUserSession): Session =
        sessionStorage.session ?: throw BodySiteException.SessionExpired()
}
