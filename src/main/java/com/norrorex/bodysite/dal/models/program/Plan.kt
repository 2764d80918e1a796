package com.norrorex.bodysite.dal.models.program

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A plan a patient can be put on.
 */
data class Plan(
        @SerializedName("plan_id") val id: String,
        @SerializedName("plan_title") val name: String,
        @SerializedName("plan_owner_name") val ownerName: String)
    : Serializable
