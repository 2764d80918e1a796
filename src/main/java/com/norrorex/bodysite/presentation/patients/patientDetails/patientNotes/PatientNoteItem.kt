/*
 * Backs one note row for data binding, exposing the note, a formatted date and a delete click
 * handler.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes

import android.view.View
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.patients.PatientNote
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout
import java.text.DateFormat

/** A note row; its delete button hands the note to the listener. */
class PatientNoteItem(val note: PatientNote, private val listener: ItemListener<PatientNote>) : Layout, IsViewModel {
    override val layoutId = R.layout.item_patient_note

    /**
     * A medium date with a short time in the device locale; a null timestamp gives an empty
     * string.
     */
    val date: String = note.timestamp?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it) } ?: ""

    /**
     * The view parameter exists only to fit the binding's click-handler signature.
     */
    fun onDeleteClick(@Suppress("UNUSED_PARAMETER") view: View) = listener.clicked(note)
}
