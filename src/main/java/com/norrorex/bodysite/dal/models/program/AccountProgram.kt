/*
 * Holds one account's program as Gson reads it from plan_* JSON fields, with the start date parsed
 * by AltDateAdapter; it can be turned into a ProgramInfo.
 */
package com.norrorex.bodysite.dal.models.program

import com.norrorex.bodysite.core.gson.AltDateAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class AccountProgram(
        @SerializedName("plan_id") val id: String,
        @SerializedName("plan_owner_name") val ownerName: String,
        @SerializedName("plan_title") val name: String,
        @SerializedName("plan_start_date") @JsonAdapter(AltDateAdapter::class) val startDate: Date?,
        @SerializedName("plan_status") val status: String?,
        @SerializedName("plan_total_days") val totalDays: Int,
        @SerializedName("plan_access_deactivated") val accessDeactivated: Boolean,
        @SerializedName("plan_accessibility_dates") val accessibilityDates: List<AccessibilityDate>)
    : Serializable, Cloneable {

    /**
     * Object.clone makes a shallow copy, so the copy shares the same accessibilityDates list.
     */
    public override fun clone() = super.clone()

    /**
     * Active depends only on the deactivation flag; status and dates are not checked.
     */
    val isActive: Boolean
        get() = !accessDeactivated

    /**
     * Only id, owner name, name and status carry over; the other ProgramInfo slots get null.
     */
    fun toProgramInfo() = ProgramInfo(id, null, ownerName, null, null, name, status)
}
