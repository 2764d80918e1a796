/*
 * Written as "default" or "custom" in body log request bodies.
 */
package com.norrorex.bodysite.dal.models.body

import com.google.gson.annotations.SerializedName

enum class MetricType {
    @SerializedName("default") DEFAULT,
    @SerializedName("custom") CUSTOM
}
