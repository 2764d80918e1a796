/*
 * Request body carrying an album name as album_name.
 */
package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

data class AlbumNameParameter(
        @SerializedName("album_name")
        val name: String
)
