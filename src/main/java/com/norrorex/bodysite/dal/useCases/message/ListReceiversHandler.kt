/*
 * Loads the current user's message receivers, sorts them newest message first and composes the
 * stream with StartWithCached using the shared cache and this use case. When checkStatus is set,
 * the messaging status is fetched first. Receivers are loaded only if that status reports enabled;
 * otherwise an empty Optional is emitted.
 */
package com.norrorex.bodysite.dal.useCases.message

import com.norrorex.bodysite.core.cache.Cache
import com.norrorex.bodysite.core.cache.StartWithCached
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.messages.MessageReceiver
import com.norrorex.bodysite.dal.repositories.MessagesRepository
import com.norrorex.bodysite.dal.useCases.CurrentUserSession
import com.norrorex.bodysite.dal.useCases.CurrentUserSessionHandler
import com.norrorex.bodysite.utils.Optional

import io.reactivex.Observable

import javax.inject.Inject

class ListReceiversHandler @Inject constructor(
    private val messagesRepository: MessagesRepository,
    private val currentUserSessionHandler: CurrentUserSessionHandler,
    private val cache: Cache
) : UseCaseHandler<Observable<Optional<List<MessageReceiver>>>, ListReceivers> {
    override fun execute(useCase: ListReceivers): Observable<Optional<List<MessageReceiver>>> {
        // The session is read when execute runs, not on subscription, so the user id is fixed at
        // that moment.
        val session = currentUserSessionHandler.execute(CurrentUserSession())
        // Kept as a lambda so the receivers request is built only on the branch that needs it.
        val receivers = {
            messagesRepository
                .receivers(session.userId)
                .map { newestFirst(it.data) }
                .compose(StartWithCached(cache, useCase))
        }
        return if (useCase.checkStatus) {
            messagesRepository
                .status()
                .flatMap {
                    // Enabled must be exactly true, so a null data or null enabled field also
                    // leads to the empty Optional.
                    if (it.data?.enabled == true) {
                        receivers()
                    } else {
                        Observable.just(Optional<List<MessageReceiver>>(null))
                    }
                }
        } else {
            receivers()
        }
    }

    // The receivers with the latest message first
    private fun newestFirst(receivers: Array<MessageReceiver>): Optional<List<MessageReceiver>> {
        return Optional(receivers.toList().sortedByDescending { it.lastMessageDate })
    }
}
