/*
 * Keeps one conversation's messages as list items. load fetches them and fetches them again on
 * message notifications, and send posts a message and shows the list it returns. Both paths end in
 * show, which marks each message as the user's own or the receiver's. load must run before send,
 * since both rely on the receiver that load stores.
 */
package com.norrorex.bodysite.presentation.messages.conversation

import com.norrorex.bodysite.core.pushNotifications.NotificationProxy
import com.norrorex.bodysite.core.pushNotifications.NotificationType
import com.norrorex.bodysite.dal.models.messages.Message
import com.norrorex.bodysite.dal.models.messages.MessageReceiver
import com.norrorex.bodysite.dal.useCases.message.GetConversation
import com.norrorex.bodysite.dal.useCases.message.GetConversationHandler
import com.norrorex.bodysite.dal.useCases.message.SendMessage
import com.norrorex.bodysite.dal.useCases.message.SendMessageHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class ConversationViewModel @Inject constructor(
        private val getConversationHandler: GetConversationHandler,
        private val sendMessageHandler: SendMessageHandler,
        private val notificationProxy: NotificationProxy,
        private val errorHandler: BodySiteErrorHandler
) : BodySiteViewModel() {

    val messages: BehaviorSubject<List<MessageItem>> = BehaviorSubject.create()
    private lateinit var receiver: MessageReceiver

    fun load(receiver: MessageReceiver) {
        // Set before anything subscribes, since show reads it; calling send or show before load
        // throws on the lateinit.
        this.receiver = receiver
        // Asked again on every message notification, so that a message that arrives shows.
        notificationProxy.observe()
                .filter { it.type == NotificationType.Messages }
                .map { Unit }
                .startWith(Unit)
                .switchMap {
                    // Inside switchMap, a new notification cancels a fetch that is still running
                    // and starts a new one, so only the latest list reaches show.
                    getConversationHandler.execute(GetConversation(receiver.id))
                            .trackActivity(activityIndicator)
                            .catchError(errorHandler)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::show)
                .addTo(disposables)
    }

    fun send(text: String): Observable<Unit> = sendMessageHandler.execute(SendMessage(receiver.id, text))
            .observeOn(AndroidSchedulers.mainThread())
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .map(::show)

    /**
     * A message counts as the user's own whenever its sender is not the receiver. With receiver.id
     * 7, fromId 7 gives false and any other id gives true.
     */
    private fun show(messages: List<Message>) = this.messages.onNext(messages.map { MessageItem(it, it.fromId != receiver.id) })
}
