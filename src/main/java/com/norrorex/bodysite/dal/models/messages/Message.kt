/*
 * One chat message with its text and the sender's id, read from "from". Its timestamp is parsed by
 * DashDateTimeAdapter into a nullable Date.
 */
package com.norrorex.bodysite.dal.models.messages

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.norrorex.bodysite.core.gson.DashDateTimeAdapter

import java.util.Date

data class Message(
    @SerializedName("from")
    val fromId: String,
    val text: String,
    @SerializedName("timestamp")
    @JsonAdapter(DashDateTimeAdapter::class)
    val date: Date?
)
