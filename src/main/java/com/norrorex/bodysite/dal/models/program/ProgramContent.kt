/*
 * Holds one day of a program plan, filled by Gson from snake_case JSON keys. The day item list and
 * the download list arrive nullable. items and files are recomputed on each access as non-null
 * views over them. files passes the downloads to ProgramItemsToFilesConverter together with items.
 */
package com.norrorex.bodysite.dal.models.program

import com.norrorex.bodysite.core.gson.JsonFailSafeTypeAdapterFactory
import com.norrorex.bodysite.utils.converters.ProgramItemsToFilesConverter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProgramContent(
    @SerializedName("blank_day")
    val blankDay: Int,
    @SerializedName("day_number")
    val dayNumber: Int,
    @SerializedName("day_count")
    val dayCount: Int,
    @SerializedName("day_objects")
    val dayObjects: List<ProgramItem>?,
    @SerializedName("downloads")
    private val downloads: List<File>?,
    @SerializedName("plan_day_title")
    val dayTitle: String,
    @SerializedName("plan_has_foods")
    val hasFoods: Boolean,
    @SerializedName("plan_id")
    val id: String,
    @SerializedName("plan_logo_href_lg")
    val logoUrl: String,
    @SerializedName("plan_provider")
    val provider: String,
    @SerializedName("plan_title")
    val title: String,
    @SerializedName("plan_bonus")
    @JsonAdapter(JsonFailSafeTypeAdapterFactory::class)
    val bonus: ProgramContentTabs?,
    @SerializedName("progress")
    val progress: Progress?
) : Serializable {
    /**
     * Falls back to an empty list when day_objects is absent, so callers can iterate without null
     * checks.
     */
    val items: List<ProgramItem>
        get() = dayObjects ?: emptyList()

    // Combines the explicit downloads with the files found in the day items
    val files: List<File>
        get() = ProgramItemsToFilesConverter(downloads ?: emptyList()).convert(items)
}
