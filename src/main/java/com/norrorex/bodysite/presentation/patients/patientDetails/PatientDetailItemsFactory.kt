package com.norrorex.bodysite.presentation.patients.patientDetails

/** The rows every patient has: their trackers, journal and notes. */
class PatientDetailItemsFactory {
    fun createDefault(listener: PatientDetailsListener): List<PatientDetailsItem> =
            listOf(PatientActions.FOOD_TRACKER, PatientActions.BODY_TRACKER, PatientActions.ACTIVITY_TRACKER,
                    PatientActions.PATIENT_JOURNAL, PatientActions.PROVIDER_NOTES).map { PatientDetailsItem.Action(it, listener) }
}
