/*
 * Common view of one conversation in a message list; Gson builds it through
 * MessageReceiverDeserializer, and each implementation maps its own JSON keys onto these
 * properties.
 */
package com.norrorex.bodysite.dal.models.messages

import com.norrorex.bodysite.core.gson.MessageReceiverDeserializer
import com.norrorex.bodysite.dal.models.AccountType
import com.google.gson.annotations.JsonAdapter

import java.io.Serializable
import java.util.Date

@JsonAdapter(MessageReceiverDeserializer::class)
interface MessageReceiver : Serializable {
    val id: String
    val name: String
    val initials: String
    val photoUrl: String
    val newMessages: Int
    val lastMessage: String
    val lastMessageDate: Date?
    val lastMessageTime: String?
    val type: AccountType
}
