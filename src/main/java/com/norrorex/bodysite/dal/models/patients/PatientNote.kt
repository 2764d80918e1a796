package com.norrorex.bodysite.dal.models.patients

import com.norrorex.bodysite.core.gson.DashDateTimeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/** A provider's note on a patient. */
data class PatientNote(
        @SerializedName("note_id") val id: String,
        @SerializedName("note_text") val text: String,
        @JsonAdapter(DashDateTimeAdapter::class) val timestamp: Date?
) : Serializable
