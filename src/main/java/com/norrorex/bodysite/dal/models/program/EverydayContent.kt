/*
 * Holds everyday downloads and program items from JSON and turns the items into files with
 * ProgramItemsToFilesConverter.
 */
package com.norrorex.bodysite.dal.models.program

import com.norrorex.bodysite.utils.converters.ProgramItemsToFilesConverter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EverydayContent(
        @SerializedName("everyday_downloads") private val downloads: List<File>?,
        @SerializedName("everyday_objects") val objects: List<ProgramItem>)
    : Serializable {

    /**
     * A missing downloads field is passed as an empty list.
     */
    fun getFiles() = ProgramItemsToFilesConverter(downloads ?: emptyList()).convert(objects)
}
