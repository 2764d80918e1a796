package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

/**
 * A JPEG image, Base64 encoded for the JSON body.
 */
data class PhotoParameter(
        @SerializedName("photo")
        val photo: String
)
