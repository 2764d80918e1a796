package com.norrorex.bodysite.presentation.patients.patientDetails

import com.norrorex.bodysite.dal.models.Account

import java.io.Serializable

/**
 * The patient whose details are shown: by id, or by the account a list already holds.
 */
sealed class PatientDetailsParameter(val patientId: String) : Serializable {
    class PatientId(patientId: String) : PatientDetailsParameter(patientId)
    class PatientAccount(val account: Account) : PatientDetailsParameter(account.userId)
}
