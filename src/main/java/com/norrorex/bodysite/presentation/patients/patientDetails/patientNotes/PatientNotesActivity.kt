/*
 * Shows and edits the notes of one patient whose id arrives in the intent, keyed by String's
 * simple name. The screen subscribes to the view model's name and notes subjects, then calls load.
 * Every add or delete replaces the shown list with the one its request returns.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.patients.PatientNote
import com.norrorex.bodysite.databinding.ActivityPatientNotesBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/** A provider's notes on a patient: read them, add one, delete one. */
class PatientNotesActivity : BodySiteActivity<PatientNotesViewModel, ActivityPatientNotesBinding>(
        PatientNotesViewModel::class.java, R.layout.activity_patient_notes), ItemListener<PatientNote> {

    private lateinit var id: String

    override fun onCreated() {
        // Throws if the id extra is absent.
        id = intent.getStringExtra(String::class.java.simpleName)!!
        viewBinding.backButton.clicks().subscribe { onBackPressed() }.addTo(disposables)
        viewModel.patientName.observeOn(AndroidSchedulers.mainThread()).subscribe { viewBinding.titleTextView.text = it }.addTo(disposables)
        // Each notes emission rebuilds every row, with this activity as the delete listener.
        viewBinding.recyclerView.apply(RecyclerViewConfigurator(viewModel.notes.map { notes -> notes.map { PatientNoteItem(it, this) } }, this))
                .addTo(disposables)
        viewBinding.addButton.clicks()
                .map { viewBinding.noteEditText.text.toString().trim() }
                .filter { it.isNotEmpty() }
                .subscribe {
                    viewModel.add(id, it)
                    viewBinding.noteEditText.setText("")
                }.addTo(disposables)
        viewModel.load(id)
    }

    /**
     * Deletes at once, without asking for confirmation.
     */
    override fun clicked(item: PatientNote) = viewModel.delete(id, item)
}
