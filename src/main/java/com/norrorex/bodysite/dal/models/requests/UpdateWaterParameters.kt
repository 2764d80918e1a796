/*
 * Body for changing the ounces of a water log; it carries no date.
 */
package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

data class UpdateWaterParameters(
        @SerializedName("record_id")
        val recordId: String,
        @SerializedName("total_ozs")
        val ounces: Double
)
