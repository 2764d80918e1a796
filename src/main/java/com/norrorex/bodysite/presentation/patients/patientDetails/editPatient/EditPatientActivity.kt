/*
 * Lets a user edit a patient's name, email and contact number. The view model loads the profile
 * and hands it back through clicked, which fills the fields and takes a snapshot of them. A save
 * click sends only the difference from that snapshot and then closes the screen.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.editPatient

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.patients.PatientProfile
import com.norrorex.bodysite.dal.useCases.patients.EditPatient
import com.norrorex.bodysite.databinding.ActivityEditPatientBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.extensions.value
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class EditPatientActivity : BodySiteActivity<EditPatientViewModel, ActivityEditPatientBinding>(
        EditPatientViewModel::class.java,
        R.layout.activity_edit_patient
), ItemListener<PatientProfile> {

    /**
     * Holds the field values as they were right after loading. It stays null until clicked runs,
     * so a save before the profile arrives passes null to diff.
     */
    private var initial: EditPatient? = null

    override fun onCreated() {
        val key = String::class.java.simpleName
        // The extra is keyed by the simple name of String. If the extra is missing, the non-null
        // assertion throws here.
        val id = (if (intent.hasExtra(key)) intent.getSerializableExtra(key) as String else null)!!

        viewBinding.backButton.clicks().subscribe { onBackPressed() }
                .addTo(disposables)

        viewBinding.saveButton.clicks()
                .flatMap {
                    viewModel.save(useCaseFromFields(id).diff(initial))
                }.observeOn(AndroidSchedulers.mainThread()).subscribe { finish() }.addTo(disposables)

        viewModel.load(id, this)
    }

    override fun clicked(item: PatientProfile) {
        item.patientAccount.apply {
            viewBinding.patientName.text = username
            viewBinding.firstName.value = firstName
            viewBinding.lastName.value = lastName
            viewBinding.email.value = email
            viewBinding.number.value = contactNumber ?: ""
            // The snapshot is taken after the fields are set, so a null contact number is stored
            // as an empty string, matching what the field shows.
            initial = useCaseFromFields(id)
        }
    }

    private fun useCaseFromFields(id: String) =
            EditPatient(id, viewBinding.firstName.value,
                    viewBinding.lastName.value,
                    viewBinding.email.value,
                    viewBinding.number.value)
}
