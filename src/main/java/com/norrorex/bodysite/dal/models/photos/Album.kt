/*
 * An album summary with its id, name, photo count and an optional thumbnail, mapped from the
 * server's album_* fields.
 */
package com.norrorex.bodysite.dal.models.photos

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Album(
    @SerializedName("album_id")
    val id: String,
    @SerializedName("album_name")
    val name: String,
    @SerializedName("photo_count")
    val count: Int,
    @SerializedName("thumbnail")
    val thumbnail: String?
) : Serializable
