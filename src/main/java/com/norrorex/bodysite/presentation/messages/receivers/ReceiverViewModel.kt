/*
 * One conversation row, keyed by the hash of the receiver id; a tap sends the receiver to the
 * listener.
 */
package com.norrorex.bodysite.presentation.messages.receivers

import android.view.View
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.messages.MessageReceiver
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

import java.text.DateFormat

/**
 * One conversation: the other side and its last message; a tap opens it.
 */
class ReceiverViewModel(val receiver: MessageReceiver, private val listener: ItemListener<MessageReceiver>) : IdentifiableLayout, IsViewModel {
    override val layoutId = R.layout.item_receiver
    override val identity = receiver.id.hashCode()
    override var isDirty = true

    /**
     * Prefers the ready-made lastMessageTime string. Otherwise it formats lastMessageDate in the
     * default locale with a medium date and a short time, and with neither it is an empty string.
     */
    val date: String = receiver.lastMessageTime
            ?: receiver.lastMessageDate?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it) } ?: ""

    fun onClick(view: View) = listener.clicked(receiver)
}
