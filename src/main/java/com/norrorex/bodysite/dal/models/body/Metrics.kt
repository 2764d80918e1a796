/*
 * The server's body metrics split into default and custom lists. Either list is null when the
 * field is absent.
 */
package com.norrorex.bodysite.dal.models.body

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Metrics(
    @SerializedName("default_metrics")
    val defaultBodyMetrics: List<DefaultBodyMetric>?,
    @SerializedName("custom_metrics")
    val customMetrics: List<CustomBodyMetric>?
) : Serializable
