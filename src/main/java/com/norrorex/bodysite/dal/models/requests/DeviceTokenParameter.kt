/*
 * Request body sending a device token as device_token.
 */
package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

data class DeviceTokenParameter(
        @SerializedName("device_token")
        val token: String
)
