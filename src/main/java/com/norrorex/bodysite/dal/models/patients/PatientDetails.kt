/*
 * Wraps the account_info object the server returns for one patient.
 */
package com.norrorex.bodysite.dal.models.patients

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PatientDetails(
        @SerializedName("account_info")
        val accountInfo: PatientAccountInfo
) : Serializable
