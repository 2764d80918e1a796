/*
 * Converts a patient profile into an Account built from its patientAccount, copying id, names,
 * initials, photo URL and status.
 */
package com.norrorex.bodysite.presentation.patients

import com.norrorex.bodysite.dal.models.Account
import com.norrorex.bodysite.dal.models.patients.PatientProfile
import com.norrorex.bodysite.utils.Converter

class PatientToAccountMapper : Converter<PatientProfile, Account> {
    override fun convert(value: PatientProfile): Account = value.patientAccount.run {
        Account(id, firstName, lastName, initials, photoUrl, status)
    }
}
