package com.norrorex.bodysite.dal.models.program

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The bonus tabs of a plan.
 */
data class ProgramContentTabs(
        @SerializedName("bonus_content_tabs") val tabs: List<Tab>)
    : Serializable
