package com.norrorex.bodysite.dal.models.program

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A provider's program (plan). status is "deployed" or "design"; days and tabs count its days and
 * bonus tabs.
 */
data class ProgramInfo(
        @SerializedName("plan_id") val id: String,
        @SerializedName("plan_short_desc") val description: String?,
        @SerializedName("plan_owner_name") val ownerName: String,
        @SerializedName("plan_photo") val photoUrl: String?,
        @SerializedName("plan_logo_href_lg") val logoUrl: String?,
        @SerializedName("plan_title") val name: String,
        @SerializedName("plan_status") var status: String?,
        @SerializedName("plan_total_days") val days: Int = 0,
        @SerializedName("plan_total_tabs") val tabs: Int = 0)
    : Serializable
