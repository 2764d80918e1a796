package com.norrorex.bodysite.presentation.patients.patientDetails

import com.norrorex.bodysite.presentation.components.ItemListener

/** The details screen: acts on a row's action and opens the patient's plans. */
interface PatientDetailsListener : ItemListener<PatientActions> {
    fun managePlans()
}
