/*
 * Serializable journal document: numeric id plus a file name read from JSON key filename.
 */
package com.norrorex.bodysite.dal.models.journal

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Document(

    val id: Long,

    @SerializedName("filename")
    val fileName: String) : Serializable
