package com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog

import com.norrorex.bodysite.dal.models.body.BodyLog
import com.norrorex.bodysite.dal.models.body.BodyTracking
import java.io.Serializable

/** Adds a log to a metric (for a patient, when given) or edits one of its logs. */
sealed class AddEditBodyLogData(val bodyTracking: BodyTracking) : Serializable {
    class Add(bodyTracking: BodyTracking, val patientId: String?) : AddEditBodyLogData(bodyTracking)
    class Edit(bodyTracking: BodyTracking, val bodyLog: BodyLog) : AddEditBodyLogData(bodyTracking)
}
