package com.norrorex.bodysite.dal.models.requests

import com.norrorex.bodysite.dal.models.patients.NewPatientPlan
import com.google.gson.annotations.SerializedName

/** Changes a patient's plans: adds plans, or applies action ("remove", "deactivate", "reactivate", "start") to each. */
class PatientPlanParameters(
        @SerializedName("patient_id") val patientId: String,
        val action: String,
        val plans: List<NewPatientPlan>
)
