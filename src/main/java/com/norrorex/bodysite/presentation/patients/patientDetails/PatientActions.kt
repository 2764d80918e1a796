/*
 * Lists the actions offered for one patient, each giving its title as a string resource through
 * Titled. PatientDetailsActivity opens a screen for each of the first six. RESEND_ACTIVATION,
 * DEACTIVATE and ACTIVATE all lead to the same status-change call.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

enum class PatientActions : Titled {
    FOOD_TRACKER {
        override val title = Title.Resource(R.string.food_tracker)
    },
    BODY_TRACKER {
        override val title = Title.Resource(R.string.body_tracker)
    },
    ACTIVITY_TRACKER {
        override val title = Title.Resource(R.string.activity_tracker)
    },
    PATIENT_JOURNAL {
        override val title = Title.Resource(R.string.patient_journal)
    },
    PROVIDER_NOTES {
        override val title = Title.Resource(R.string.provider_notes)
    },
    EDIT_PATIENT {
        override val title = Title.Resource(R.string.edit_patient)
    },
    RESEND_ACTIVATION {
        override val title = Title.Resource(R.string.resend_activation)
    },
    DEACTIVATE {
        override val title = Title.Resource(R.string.deactivate)
    },
    ACTIVATE {
        override val title = Title.Resource(R.string.activate)
    }
}
