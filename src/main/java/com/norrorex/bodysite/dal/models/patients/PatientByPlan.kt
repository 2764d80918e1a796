/*
 * A patient as listed under a plan in PatientsByPlan, with id, name, initials and photo url mapped
 * from snake_case fields.
 */
package com.norrorex.bodysite.dal.models.patients

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PatientByPlan(
        @SerializedName("user_id")
        val id: String,
        @SerializedName("user_name")
        val name: String,
        @SerializedName("profile_initials")
        val initials: String,
        @SerializedName("profile_photo")
        val photoUrl: String
) : Serializable
