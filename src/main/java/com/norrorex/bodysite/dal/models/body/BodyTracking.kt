/*
 * Body-tracking data read from JSON: one metric's own details and logs, plus the lists of
 * available metrics.
 */
package com.norrorex.bodysite.dal.models.body

import com.norrorex.bodysite.dal.models.Units
import com.google.gson.annotations.SerializedName

data class BodyTracking(
        @SerializedName("all_metrics") private var _metrics: Metrics,
        @SerializedName("display_units") val unitsType: Units,
        @SerializedName("metric_id") override val id: String,
        @SerializedName("metric_name") override val name: String,
        @SerializedName("metric_type") override val metricType: MetricType,
        @SerializedName("goal") override val goal: MetricValue?,
        @SerializedName("units") val metricUnit: String,
        @SerializedName("user_logs") private val _logs: MutableList<BodyLog>
) : BodyMetric {

    override val isActive: Boolean = true

    /**
     * Gson can leave either list null, so each is treated as empty before merging. With two
     * default metrics, one inactive, plus one active custom metric, the result has two entries.
     */
    val metrics: List<BodyMetric>
        get() {
            val defaultMetrics = _metrics.defaultBodyMetrics ?: emptyList()
            val customMetrics = _metrics.customMetrics ?: emptyList()

            return (defaultMetrics + customMetrics).filter { it.isActive }
        }

    /**
     * Gives a new list sorted newest first on each read, so edits through the methods below appear
     * on the next read.
     */
    val logs: List<BodyLog> get() = _logs.sortedByDescending { it.date }

    fun deleteLog(log: BodyLog) {
        // Data class equality removes only the first log equal in all fields.
        _logs.remove(log)
    }

    fun insertLog(log: BodyLog) {
        _logs.add(log)
    }

    fun deleteLogs() {
        _logs.clear()
    }
}
