/*
 * Request body whose JSON holds an endpoint path, defaulting to /save_body_goal/, beside a nested
 * params object.
 */
package com.norrorex.bodysite.dal.models.requests

import com.norrorex.bodysite.dal.models.body.MetricType
import com.google.gson.annotations.SerializedName

data class SaveBodyGoalParameters(
        val endpoint: String = "/save_body_goal/",
        val params: Params
) {
    /**
     * The value is a String, so a numeric goal must be formatted by the caller before it is sent.
     */
    data class Params(
            @SerializedName("metric_id")
            val metricId: String,
            @SerializedName("metric_type")
            val metricType: MetricType,
            @SerializedName("value")
            val value: String
    )
}
