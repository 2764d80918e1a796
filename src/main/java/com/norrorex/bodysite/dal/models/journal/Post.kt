/*
 * A journal entry read from the entry_* fields. Its timestamp string is parsed by
 * DashDateTimeAdapter into a nullable Date.
 */
package com.norrorex.bodysite.dal.models.journal

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.norrorex.bodysite.core.gson.DashDateTimeAdapter

import java.io.Serializable
import java.util.Date

data class Post(
    @SerializedName("entry_id")
    val id: String,
    @SerializedName("entry_text")
    val text: String,
    @SerializedName("timestamp")
    @JsonAdapter(DashDateTimeAdapter::class)
    val date: Date?
) : Serializable
