/*
 * Logs the user out in a fixed order. It first asks the account repository to remove the device
 * token, then clears the cache, invalidates the session and clears notifications. Last, it tells
 * the logout event bus that logout happened.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.auth.SessionStorage
import com.norrorex.bodysite.core.cache.Cache
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.eventBus.LogOutEventBus
import com.norrorex.bodysite.dal.repositories.AccountRepository

import io.reactivex.Observable

import javax.inject.Inject

class LogoutHandler @Inject constructor(
        private val accountRepository: AccountRepository,
        private val sessionStorage: SessionStorage,
        private val cache: Cache,
        private val clearNotificationsHandler: ClearNotificationsHandler,
        private val logOutEventBus: LogOutEventBus)
    : UseCaseHandler<Observable<Unit>, Logout> {
    override fun execute(useCase: Logout): Observable<Unit> {
        // onErrorReturnItem turns a failed token removal into Unit, so local cleanup still runs
        // when the server call fails. An exception thrown inside the cleanup block is not caught
        // here and reaches subscribers.
        return accountRepository.removeDeviceToken()
                .map { Unit }
                .onErrorReturnItem(Unit)
                .map {

                    cache.clear()
                    sessionStorage.invalidate()
                    clearNotificationsHandler.execute(ClearNotifications())

                    // Notifying last means listeners reacting to logout find the cache, session
                    // and notifications already cleared.
                    logOutEventBus.notifyChange(Unit)

                }

    }
}
