/*
 * One dated body measurement read from JSON, where a custom adapter parses the slash-style date
 * and the value is kept as a MetricValue. As a Record it exposes its id, and Serializable lets it
 * travel through Java serialization.
 */
package com.norrorex.bodysite.dal.models.body

import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.norrorex.bodysite.dal.models.Record
import com.norrorex.bodysite.dal.models.activity.LogDataSource
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.Date

data class BodyLog(
    @SerializedName("date") @JsonAdapter(SlashDateAdapter::class)
    val date: Date,
    @SerializedName("id")
    override val id: String,
    @SerializedName("units")
    val units: String?,
    @SerializedName("value")
    val value: MetricValue,
    @SerializedName("source")
    val dataSource: LogDataSource?
) : Record, java.io.Serializable
