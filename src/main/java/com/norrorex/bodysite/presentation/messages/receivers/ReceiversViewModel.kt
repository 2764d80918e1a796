/*
 * Turns message receivers into list rows. load reads the current session once to choose a header,
 * then either requests the receivers or substitutes an empty Optional. Each result goes into items
 * and disabled on the main thread. Both are BehaviorSubjects, so a view that subscribes after load
 * still gets the latest rows and flag.
 */
package com.norrorex.bodysite.presentation.messages.receivers

import com.norrorex.bodysite.dal.models.AccountType
import com.norrorex.bodysite.dal.models.messages.MessageReceiver
import com.norrorex.bodysite.dal.useCases.CurrentUserSession
import com.norrorex.bodysite.dal.useCases.CurrentUserSessionHandler
import com.norrorex.bodysite.dal.useCases.message.ListReceivers
import com.norrorex.bodysite.dal.useCases.message.ListReceiversHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.Optional
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout
import com.norrorex.bodysite.utils.trackActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class ReceiversViewModel @Inject constructor(
        private val listReceiversHandler: ListReceiversHandler,
        private val currentUserSessionHandler: CurrentUserSessionHandler,
        private val errorHandler: BodySiteErrorHandler
) : BodySiteViewModel() {

    /**
     * Rows for the list: the optional header, then one ReceiverViewModel per receiver, all sharing
     * the listener given to load.
     */
    val items: BehaviorSubject<List<IdentifiableLayout>> = BehaviorSubject.create()
    val disabled: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * With messaging disabled, here or by the server, the list stays empty and disabled is true.
     */
    fun load(messagesEnabled: Boolean, listener: ItemListener<MessageReceiver>): Disposable {
        // The session is read synchronously when load is called; only a PATIENT account gets
        // PatientReceiversHeaderViewModel.
        val header = if (currentUserSessionHandler.execute(CurrentUserSession()).accountType == AccountType.PATIENT)
            listOf(PatientReceiversHeaderViewModel()) else listOf()
        // Skipping the request still emits one value, so the subscriber runs once and publishes
        // the disabled state.
        val receivers = if (messagesEnabled) listReceiversHandler.execute(ListReceivers(true)) else Observable.just(Optional<List<MessageReceiver>>(null))
        return receivers
                .observeOn(AndroidSchedulers.mainThread())
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .subscribe {
                    disabled.onNext(!it.hasValue)
                    // Example: a patient with two receivers gets three rows, header first; the
                    // header is only ever prepended to a list that has a value.
                    items.onNext(it.value?.let { list -> header + list.map { r -> ReceiverViewModel(r, listener) } } ?: listOf())
                }
    }
}
