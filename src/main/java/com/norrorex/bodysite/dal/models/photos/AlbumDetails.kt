/*
 * One album with its photos. The server's photos array becomes images, each Photo holding an id
 * and a url, and thumbnail may be null.
 */
package com.norrorex.bodysite.dal.models.photos

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AlbumDetails(
    @SerializedName("album_id")
    val id: String,
    @SerializedName("album_name")
    val name: String,
    @SerializedName("photos")
    val images: List<Photo>,
    @SerializedName("thumbnail")
    val thumbnail: String?
) : Serializable

data class Photo(
    @SerializedName("photo_id")
    val id: String,
    @SerializedName("url")
    val url: String
) : Serializable
