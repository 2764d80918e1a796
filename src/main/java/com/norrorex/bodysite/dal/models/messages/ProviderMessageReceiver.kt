/*
 * Conversation entry whose JSON carries both the sending and the receiving account, and which
 * picks one of the two sides for the shared MessageReceiver properties. Only type, unread count,
 * message text and timestamps map directly from keys; id, name, initials and photo are computed on
 * each read from the from or to fields.
 */
package com.norrorex.bodysite.dal.models.messages

import com.norrorex.bodysite.core.gson.DashDateTimeAdapter
import com.norrorex.bodysite.dal.models.AccountType
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.Date

data class ProviderMessageReceiver(@SerializedName("fromType") override val type: AccountType,
                                   @SerializedName("userFromID") val fromId: String,
                                   @SerializedName("fromName") val fromName: String,
                                   @SerializedName("fromInitials") val fromInitials: String,
                                   @SerializedName("fromProfilePhoto") val fromPhotoUrl: String,
                                   @SerializedName("userToID") val toId: String,
                                   @SerializedName("toName") val toName: String,
                                   @SerializedName("toInitials") val toInitials: String,
                                   @SerializedName("toProfilePhoto") val toPhotoUrl: String,
                                   @SerializedName("unread_messages") override val newMessages: Int,
                                   @SerializedName("message") override val lastMessage: String,
                                   @SerializedName("timestamp")
                                   @JsonAdapter(DashDateTimeAdapter::class) override val lastMessageDate: Date?,
                                   @SerializedName("timeAgo") override val lastMessageTime: String?) : MessageReceiver {

    /**
     * True when fromType is PATIENT; this one flag selects the side for all four derived
     * properties below.
     */
    val isFromPatient: Boolean
        get() = type === AccountType.PATIENT

    /**
     * Example: fromType PATIENT, userFromID 5 and userToID 9 give id 5, while any other type gives
     * 9; like name, initials and photoUrl it has no backing field, so it is never stored or
     * parsed.
     */
    override val id: String
        get() = if (isFromPatient) fromId else toId

    override val name: String
        get() = if (isFromPatient) fromName else toName

    override val initials: String
        get() = if (isFromPatient) fromInitials else toInitials

    override val photoUrl: String
        get() = if (isFromPatient) fromPhotoUrl else toPhotoUrl
}
