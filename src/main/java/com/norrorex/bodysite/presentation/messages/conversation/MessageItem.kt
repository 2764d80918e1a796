/*
 * One conversation message as a row, keyed by the hash of the whole message rather than an id.
 */
package com.norrorex.bodysite.presentation.messages.conversation

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.messages.Message
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

import java.text.DateFormat

/**
 * One message; the user's own are shown on the right.
 */
class MessageItem(val message: Message, val isMine: Boolean) : IdentifiableLayout, IsViewModel {
    override val layoutId = R.layout.item_message
    override val identity = message.hashCode()
    override var isDirty = false

    /**
     * Medium date and short time in the default locale; a message without a date shows an empty
     * string.
     */
    val date: String = message.date?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it) } ?: ""
}
