/*
 * Request body that sets a patient's first and last names together, keyed by patient_id.
 */
package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

data class ChangeNameParameter(
        @SerializedName("patient_id")
        val patientId: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String
)
