/*
 * Turns a loaded profile into the full row list: header, optional metrics, activity status, plan
 * count, then the factory's default rows appended.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails

import com.norrorex.bodysite.dal.models.patients.PatientProfile
import com.norrorex.bodysite.presentation.profile.UserProfileViewModel
import com.norrorex.bodysite.utils.Converter

internal class PatientProfileToLayoutElementsConverter(val listener: PatientDetailsListener) : Converter<PatientProfile, List<PatientDetailsItem>> {
    override fun convert(value: PatientProfile): List<PatientDetailsItem> {
        val patientAccount = value.patientAccount
        // Metrics is built only when birth date, weight or height exists; otherwise null is
        // filtered out. Header and ActivityStatus are marked dirty on every conversion.
        return listOf(
                PatientDetailsItem.Header(UserProfileViewModel(patientAccount)).apply { this.isDirty = true },
                if (patientAccount.dateOfBirth != null || patientAccount.weight != null || patientAccount.height != null) PatientDetailsItem.Metrics(patientAccount.weight, patientAccount.height, patientAccount.dateOfBirth) else null,
                PatientDetailsItem.ActivityStatus(patientAccount.status, patientAccount.registration, patientAccount.lastLogin, patientAccount.deactivatedDate).apply { this.isDirty = true },
                PatientDetailsItem.Plans(value.plans.size, listener)
        ).filterNotNull() + PatientDetailItemsFactory().createDefault(listener)
    }
}
