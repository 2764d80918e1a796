/*
 * Request body naming one activity by its activity_id.
 */
package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

data class ActivityIdParameter(
        @SerializedName("activity_id")
        val activityId: String
)
