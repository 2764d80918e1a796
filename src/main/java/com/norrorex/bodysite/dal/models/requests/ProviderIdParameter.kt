package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Names the same provider as NewAccountParameters.
 */
data class ProviderIdParameter(
        @SerializedName("provider_id")
        val providerId: Int = 34796
)
