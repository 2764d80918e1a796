/*
 * Body of a request that changes an existing body log, found by id within the given metric. The
 * new date is written by SlashDateAdapter and the new value by MetricValue's adapter.
 */
package com.norrorex.bodysite.dal.models.requests

import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.norrorex.bodysite.dal.models.body.MetricType
import com.norrorex.bodysite.dal.models.body.MetricValue
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

data class EditBodyLogParameters(
        @SerializedName("id")
        val id: String,
        @SerializedName("metric_id")
        val metricId: String,
        @SerializedName("metric_type")
        val metricType: MetricType,
        @SerializedName("date")
        @JsonAdapter(SlashDateAdapter::class)
        val date: Date,
        @SerializedName("value")
        val value: MetricValue
)
