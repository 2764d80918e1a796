/*
 * Body sent by PatientsRepository.enrollNewPatient; plans has no SerializedName, so Gson writes it
 * under its own name, plans, while the other fields use snake_case keys.
 */
package com.norrorex.bodysite.dal.models.requests

import com.norrorex.bodysite.dal.models.patients.NewPatientPlan
import com.google.gson.annotations.SerializedName

data class NewPatientParameters(
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("email_address")
        val email: String,
        val plans: List<NewPatientPlan>,
        @SerializedName("survey_id")
        val surveyId: String?
)
