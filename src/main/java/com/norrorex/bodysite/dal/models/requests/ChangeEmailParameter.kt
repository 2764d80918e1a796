/*
 * Request body that changes a patient's email address, keyed by patient_id.
 */
package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

data class ChangeEmailParameter(
        @SerializedName("patient_id")
        val patientId: String,
        @SerializedName("email_address")
        val email: String
)
