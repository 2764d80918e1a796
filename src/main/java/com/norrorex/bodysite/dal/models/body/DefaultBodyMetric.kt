/*
 * Reads a default body metric from the server's metric_* fields. isActive goes through
 * StatusTypeAdapter instead of plain boolean reading, and the goal may be absent.
 */
package com.norrorex.bodysite.dal.models.body

import com.norrorex.bodysite.core.gson.StatusTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * A metric every account has, such as weight; the custom ones are CustomBodyMetric.
 */
data class DefaultBodyMetric(
    @SerializedName("metric_id")
    override val id: String,
    @SerializedName("metric_name")
    override val name: String,
    @SerializedName("status") @JsonAdapter(StatusTypeAdapter::class)
    override val isActive: Boolean,
    @SerializedName("metric_goal")
    override val goal: MetricValue?
) : BodyMetric {
    /**
     * Fixed to DEFAULT for every instance and never read from JSON.
     */
    override val metricType: MetricType
        get() = MetricType.DEFAULT
}
