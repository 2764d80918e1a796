/*
 * One bonus tab read from the tab_* fields. files is recomputed on every read by handing items to
 * a ProgramItemsToFilesConverter built from downloads, or from an empty list when downloads is
 * absent.
 */
package com.norrorex.bodysite.dal.models.program

import com.norrorex.bodysite.utils.converters.ProgramItemsToFilesConverter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The content of one bonus tab.
 */
data class TabDetails(
        @SerializedName("tab_id") val id: String,
        @SerializedName("tab_name") val name: String,
        @SerializedName("tab_objects") val items: List<ProgramItem>,
        @SerializedName("tab_downloads") private val downloads: List<File>?)
    : Serializable {

    val files: List<File>
        get() = ProgramItemsToFilesConverter(downloads ?: emptyList()).convert(items)
}
