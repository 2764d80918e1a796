/*
 * Body naming one patient, reused by several PatientsRepository endpoints under patient_id.
 */
package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

data class PatientParameter(
        @SerializedName("patient_id")
        val patientId: String
)
