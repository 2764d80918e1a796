package com.norrorex.bodysite.dal.models.patients

import com.norrorex.bodysite.dal.models.program.AccountProgram
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Patient details and program membership
 */
data class PatientProfile(
        @SerializedName("account_info")
        val patientAccount: PatientProfileAccountInfo,
        @SerializedName("plans_deployed")
        val plans: List<AccountProgram>
): Serializable
