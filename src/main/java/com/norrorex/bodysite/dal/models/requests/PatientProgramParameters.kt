/*
 * Request body pairing a required plan_id with a date written through SlashDateAdapter under the
 * plain key date.
 */
package com.norrorex.bodysite.dal.models.requests

import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PatientProgramParameters (
        @JsonAdapter(SlashDateAdapter::class)
        val date: Date,
        @SerializedName("plan_id")
        val planId: Long
)
