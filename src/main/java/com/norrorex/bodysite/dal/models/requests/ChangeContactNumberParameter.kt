/*
 * Request body that changes a patient's contact number, keyed by patient_id.
 */
package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

data class ChangeContactNumberParameter(
        @SerializedName("patient_id")
        val patientId: String,
        @SerializedName("contact_number")
        val contactNumber: String
)
