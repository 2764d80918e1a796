/*
 * Drives the main screen: the bottom menu and its selected item, the unread message badge, the
 * shortcut into a patient's only conversation, and sending the device token. Menu items and the
 * account type are read once at construction. Selection changes go through clicked, which updates
 * each item's flag and then emits on selected. The unread count is fetched again whenever onShown
 * is called or a message notification arrives.
 */
package com.norrorex.bodysite.presentation.main

import com.norrorex.bodysite.core.pushNotifications.NotificationProxy
import com.norrorex.bodysite.core.pushNotifications.NotificationType
import com.norrorex.bodysite.dal.models.AccountType
import com.norrorex.bodysite.dal.models.messages.MessageReceiver
import com.norrorex.bodysite.dal.useCases.BottomMenuItemsForCurrentUser
import com.norrorex.bodysite.dal.useCases.BottomMenuItemsForCurrentUserHandler
import com.norrorex.bodysite.dal.useCases.CurrentUserSession
import com.norrorex.bodysite.dal.useCases.CurrentUserSessionHandler
import com.norrorex.bodysite.dal.useCases.SendDeviceToken
import com.norrorex.bodysite.dal.useCases.SendDeviceTokenHandler
import com.norrorex.bodysite.dal.useCases.message.ListReceivers
import com.norrorex.bodysite.dal.useCases.message.ListReceiversHandler
import com.norrorex.bodysite.dal.useCases.message.UnreadMessagesCount
import com.norrorex.bodysite.dal.useCases.message.UnreadMessagesCountHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class MainViewModel @Inject constructor(
    bottomMenuItemsHandler: BottomMenuItemsForCurrentUserHandler,
    currentUserSessionHandler: CurrentUserSessionHandler,
    notificationProxy: NotificationProxy,
    private val listReceiversHandler: ListReceiversHandler,
    private val unreadMessagesCountHandler: UnreadMessagesCountHandler,
    private val sendDeviceTokenHandler: SendDeviceTokenHandler,
    private val errorHandler: BodySiteErrorHandler
) : BodySiteViewModel(), BottomMenuItemListener {

    val menuItems: Array<BottomMenuItem> = bottomMenuItemsHandler.execute(BottomMenuItemsForCurrentUser())
    val accountType: AccountType = currentUserSessionHandler.execute(CurrentUserSession()).accountType

    /**
     * At least one item from the handler must be marked selected, or first throws during
     * construction.
     */
    private val selected = BehaviorSubject.createDefault(menuItems.first { it.isSelected.get() == true })
    val selectedItem: Observable<BottomMenuItem> = selected

    /**
     * Keeps no value, so onShown calls made before unreadMessagesCount is subscribed are lost.
     */
    private val shown = PublishSubject.create<Unit>()

    /**
     * The unread messages of all conversations, asked again each time the screen shows and on every
     * message notification.
     */
    val unreadMessagesCount: Observable<Int> = notificationProxy.observe()
        .filter { it.type == NotificationType.Messages }
        .map { Unit }
        .mergeWith(shown)
        .switchMap { unreadMessagesCountHandler.execute(UnreadMessagesCount()).catchError(errorHandler) }
        .observeOn(AndroidSchedulers.mainThread())

    fun onShown() = shown.onNext(Unit)

    override fun clicked(item: BottomMenuItem) {
        // Compares by reference, so only the tapped instance is marked, and only if it is one of
        // menuItems. The flags change before selected emits, so subscribers see them already set.
        menuItems.forEach { it.isSelected.set(it === item) }
        selected.onNext(item)
    }

    /**
     * Selects the item; for a patient's messages with a single conversation, emits its receiver
     * so that the conversation opens at once.
     */
    fun shouldShowChat(item: BottomMenuItem): Observable<MessageReceiver> {
        // The selection changes even when no chat opens.
        clicked(item)
        if (item !is BottomMenuItem.Messages || accountType != AccountType.PATIENT) return Observable.empty()
        // Only the first answer is used. A single receiver is emitted, while an empty list or a
        // list of two or more completes with nothing.
        return receivers().take(1).filter { it.size == 1 }.map { it.first() }.observeOn(AndroidSchedulers.mainThread())
    }

    fun sendDeviceToken() {
        // Fire and forget: errors go to errorHandler, and the subscription is held in disposables.
        sendDeviceTokenHandler.execute(SendDeviceToken()).catchError(errorHandler).subscribe().addTo(disposables)
    }

    /**
     * A null value from the handler becomes an empty list, which the size check in shouldShowChat
     * then drops.
     */
    private fun receivers(): Observable<List<MessageReceiver>> = listReceiversHandler.execute(ListReceivers(true))
        .map { it.value ?: emptyList() }
        .catchError(errorHandler)
}
