package com.norrorex.bodysite.dal.models.wistia

import com.google.gson.annotations.SerializedName

/**
 * A Wistia media and its encoded files (assets).
 */
data class WistiaVideoDetails(val media: Media) {

    data class Media(val assets: List<Asset>)

    data class Asset(
        val ext: String,
        @SerializedName("display_name")
        val displayName: String,
        val url: String
    )
}
