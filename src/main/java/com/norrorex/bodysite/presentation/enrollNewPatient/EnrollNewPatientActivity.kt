/*
 * Connects the enrol-patient screen to its view model through Rx streams. The email check shows or
 * hides a warning, and the chosen plans and survey label their buttons. Each button opens a
 * chooser and waits for its result, and enrolling closes the screen. Every subscription is added
 * to disposables.
 */
package com.norrorex.bodysite.presentation.enrollNewPatient

import android.view.View
import com.jakewharton.rxbinding2.view.clicks
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Survey
import com.norrorex.bodysite.dal.models.patients.NewPatientPlan
import com.norrorex.bodysite.databinding.ActivityEnrollNewPatientBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.enrollNewPatient.planChooser.PatientPlanChooserActivity
import com.norrorex.bodysite.presentation.enrollNewPatient.surveyChooser.SurveyChooserActivity
import com.norrorex.bodysite.utils.Optional
import com.norrorex.bodysite.utils.extensions.map
import com.norrorex.bodysite.utils.extensions.startForResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * A provider enrolls a patient: names, an email not in use, typed twice, plans and a survey.
 */
class EnrollNewPatientActivity : BodySiteActivity<EnrollNewPatientViewModel, ActivityEnrollNewPatientBinding>(
    EnrollNewPatientViewModel::class.java,
    R.layout.activity_enroll_new_patient
) {

    override fun onCreated() {
        viewBinding.backButton.clicks().subscribe { onBackPressed() }.addTo(disposables)

        // The results switch to the main thread before any view is touched. The warning shows only
        // when the email is not available.
        viewModel.isEmailAvailable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewBinding.emailInUse.visibility = if (it) View.GONE else View.VISIBLE }
            .addTo(disposables)

        // The button texts follow the subjects, so any value pushed into them updates the label.
        viewModel.selectedPlans.map(PickedPlansToTextConverter(this))
            .subscribe { viewBinding.plansButton.text = it }
            .addTo(disposables)
        // An empty Optional shows the pick_a_survey text instead of a name.
        viewModel.selectedSurvey
            .subscribe { viewBinding.surveyButton.text = it.value?.name ?: getString(R.string.pick_a_survey) }
            .addTo(disposables)

        // The chooser parameters are built first, then the chooser is started for a result. The
        // returned array replaces the selected plans as a list.
        viewBinding.plansButton.clicks()
            .flatMap { viewModel.preparePlanChooserParameters() }
            .flatMap { startForResult<PatientPlanChooserActivity, Array<NewPatientPlan>>(it) }
            .subscribe { viewModel.selectedPlans.onNext(it.toList()) }
            .addTo(disposables)
        // The returned Optional replaces the current survey, whether it is empty or not.
        viewBinding.surveyButton.clicks()
            .flatMap { viewModel.prepareSurveyChooserParameters() }
            .flatMap { startForResult<SurveyChooserActivity, Optional<Survey>>(it) }
            .subscribe(viewModel.selectedSurvey::onNext)
            .addTo(disposables)

        // The screen closes only after enrollNewPatient emits, and the finish call runs on the
        // main thread.
        viewBinding.enrollButton.clicks()
            .flatMap { viewModel.enrollNewPatient() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { finish() }
            .addTo(disposables)
    }
}
