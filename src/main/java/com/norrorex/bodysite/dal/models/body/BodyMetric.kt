/*
 * Shared shape for body metrics, tracked or custom, deriving the display title from the metric
 * name.
 */
package com.norrorex.bodysite.dal.models.body

import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

import java.io.Serializable

interface BodyMetric : Serializable, Titled {
    val id: String
    val name: String
    val metricType: MetricType
    override val title: Title.Text
        get() = Title.Text(name)
    val isActive: Boolean
    val goal: MetricValue?

    companion object {
        const val BLOOD_PRESSURE_ID = "15"
        // Built-in weight metric, always active, with a numeric goal of zero.
        val weight = DefaultBodyMetric("6", "Weight", true, MetricValue.Number(0.0))
    }
}
