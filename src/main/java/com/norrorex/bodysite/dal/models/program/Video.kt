/*
 * Sealed set of video sources, each case holding just the fields its source needs, filled by Gson
 * from snake_case keys.
 */
package com.norrorex.bodysite.dal.models.program

import com.google.gson.annotations.SerializedName

import java.io.Serializable

sealed class Video : Serializable {

    data class Youtube(

        @SerializedName(value = "video_source_ref_id", alternate = ["video_id"])
        val id: String

    ) : Video()

    data class Vimeo(

        @SerializedName(value = "video_source_ref_id", alternate = ["video_id"])
        val id: String

    ) : Video()

    data class Wistia(

        @SerializedName(value = "video_source_ref_id", alternate = ["video_id"])
        val id: String,

        @SerializedName("video_thumbnail_href")
        val thumbnailUrl: String

    ) : Video()

    data class File(

        @SerializedName("href")
        val url: String

    ) : Video()
}
