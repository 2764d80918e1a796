package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

/** A note to add (text) or to delete (noteId) on a patient. */
class PatientNoteParameter(
        @SerializedName("patient_id") val patientId: String,
        @SerializedName("note_text") val text: String? = null,
        @SerializedName("note_id") val noteId: String? = null
)
