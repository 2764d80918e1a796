/*
 * Shows one patient's journal posts. The toolbar and recycler view are set up first, with the list
 * bound to the view model's posts subject, and then loading starts for the patient id passed in
 * the intent.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.patientJournal

import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.ActivityPatientJournalBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.configurators.SimpleNavigationToolbar
import com.norrorex.bodysite.utils.recyclerView.RecyclerViewConfigurator
import io.reactivex.rxkotlin.addTo

class PatientJournalActivity :
        BodySiteActivity<PatientJournalViewModel, ActivityPatientJournalBinding>(PatientJournalViewModel::class.java,
                R.layout.activity_patient_journal) {

    override fun onCreated() {
        viewBinding.toolbar.apply(SimpleNavigationToolbar(this, R.string.posts)).addTo(disposables)

        viewBinding.recyclerView.apply(RecyclerViewConfigurator(viewModel.posts, this)).addTo(disposables)

        val key = String::class.java.simpleName
        // Uses the same String-keyed extra as the edit screen; without it, the non-null assertion
        // throws.
        val id = (if (intent.hasExtra(key)) intent.getSerializableExtra(key) as String else null)!!
        viewModel.loadPosts(id)
    }
}
