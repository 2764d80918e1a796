/*
 * Lets a screen open patient details from an account or an id. Both default methods wrap the value
 * and call the parameter version, which is the only one to implement.
 */
package com.norrorex.bodysite.presentation.main

import com.norrorex.bodysite.dal.models.Account
import com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsParameter

/**
 * A screen that opens a patient's details.
 */
interface PatientShowing {
    fun showPatient(parameter: PatientDetailsParameter)

    fun showPatient(account: Account) = showPatient(PatientDetailsParameter.PatientAccount(account))

    fun showPatient(id: String) = showPatient(PatientDetailsParameter.PatientId(id))
}
