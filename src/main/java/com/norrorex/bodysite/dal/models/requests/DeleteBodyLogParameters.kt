/*
 * Request body that deletes the logs with the given ids from one metric. The metric's type tells a
 * default metric from a custom one.
 */
package com.norrorex.bodysite.dal.models.requests

import com.norrorex.bodysite.dal.models.body.MetricType
import com.google.gson.annotations.SerializedName

class DeleteBodyLogParameters(
        @SerializedName("metric_id")
        val metricId: String,
        @SerializedName("metric_type")
        val metricType: MetricType,
        @SerializedName("ids")
        val ids: Array<String>
)
