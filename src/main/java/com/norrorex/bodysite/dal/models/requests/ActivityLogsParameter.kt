/*
 * Gson request body that filters activity logs by a date range, with both dates written through
 * SlashDateAdapter and the activity id and type optional.
 */
package com.norrorex.bodysite.dal.models.requests

import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Both dates are nullable but have no default, so every caller must pass them, even as null.
 */
data class ActivityLogsParameter(
        @SerializedName("from_date")
        @JsonAdapter(SlashDateAdapter::class)
        val dateFrom: Date?,
        @SerializedName("to_date")
        @JsonAdapter(SlashDateAdapter::class)
        val dateTo: Date?,
        @SerializedName("activity_id")
        val id: Long? = null,
        @SerializedName("activity_type")
        val type: String? = null
)
