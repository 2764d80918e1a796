package com.norrorex.bodysite.dal.models.patients

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A plan and the patients it is deployed to.
 */
data class PatientsByPlan(
        @SerializedName("plan_id")
        val id: String,
        @SerializedName("plan_title")
        val name: String,
        val patients: List<PatientByPlan>
) : Serializable
