package com.norrorex.bodysite.dal.models.patients

import com.norrorex.bodysite.core.gson.AltDateAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * A plan to deploy to a patient being enrolled, starting on startDate.
 */
data class NewPatientPlan(
        @SerializedName("plan_id")
        val planId: String,
        @SerializedName("plan_start_date")
        @JsonAdapter(AltDateAdapter::class)
        val startDate: Date
) : Serializable
