/*
 * Conversation entry whose JSON already names the other party with from_ keys, so each
 * MessageReceiver property maps straight onto one key.
 */
package com.norrorex.bodysite.dal.models.messages

import com.norrorex.bodysite.core.gson.DashDateTimeAdapter
import com.norrorex.bodysite.dal.models.AccountType
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Unlike the other properties, id is a var, so it can be reassigned after parsing; lastMessageDate
 * is parsed by DashDateTimeAdapter and may be null, as may the timeAgo text.
 */
data class PatientMessageReceiver(@SerializedName("from_account_type") override val type: AccountType,
                                  @SerializedName("from_id") override var id: String,
                                  @SerializedName("from_name") override val name: String,
                                  @SerializedName("from_initials") override val initials: String,
                                  @SerializedName("from_profile_photo") override val photoUrl: String,
                                  @SerializedName("message_count") override val newMessages: Int,
                                  @SerializedName("message") override val lastMessage: String,
                                  @SerializedName("timestamp")
                                  @JsonAdapter(DashDateTimeAdapter::class) override val lastMessageDate: Date?,
                                  @SerializedName("timeAgo") override val lastMessageTime: String?) : MessageReceiver
