/*
 * Drives one patient's detail screen. onCreated reads the patient parameter from the launching
 * intent and hands it to the view model. It then binds the view model's items, status and profile
 * to the views. Clicks from the more-button bottom sheet and from list items both end in
 * handleAction, which starts a screen for the patient id or changes the patient's status.
 * loadItems runs on every onResume, and all subscriptions are added to `disposables`.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails

import android.content.Intent
import android.widget.Toast
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.messages.MessageReceiver
import com.norrorex.bodysite.dal.models.patients.PatientProfile
import com.norrorex.bodysite.dal.models.patients.PatientProfileAccountInfo
import com.norrorex.bodysite.databinding.ActivityPatientDetailsBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.bottomSheet.ShowBottomSheet
import com.norrorex.bodysite.presentation.messages.conversation.ConversationActivity
import com.norrorex.bodysite.presentation.patients.patientDetails.editPatient.EditPatientActivity
import com.norrorex.bodysite.presentation.patients.patientDetails.patientJournal.PatientJournalActivity
import com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes.PatientNotesActivity
import com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans.PatientPlansActivity
import com.norrorex.bodysite.presentation.tracking.TrackingChooserData
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityChooserActivity
import com.norrorex.bodysite.presentation.tracking.body.metricChooser.MetricChooserActivity
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodActivity
import com.norrorex.bodysite.presentation.tracking.food.TrackFoodParameters
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo

class PatientDetailsActivity : BodySiteActivity<PatientDetailsViewModel, ActivityPatientDetailsBinding>(
    PatientDetailsViewModel::class.java,
    R.layout.activity_patient_details
), PatientDetailsListener {

    override fun onCreated() {
        viewBinding.backButton.clicks()
            .subscribe { onBackPressed() }
            .addTo(disposables)

        // Each chat click is zipped with a profile emission and reduced to the profile's
        // `patientAccount`. The result is moved to the main thread before startActivity.
        Observable.zip(
            viewBinding.chatButton.clicks(),
            viewModel.patientProfile,
            BiFunction<Unit, PatientProfile, PatientProfileAccountInfo> { _, details -> details.patientAccount })
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                val intent = Intent(this, ConversationActivity::class.java)
                // The account info is stored under the simple name of MessageReceiver, not under
                // the name of its own class.
                intent.putExtra(MessageReceiver::class.java.simpleName, it)
                startActivity(intent)
            }.addTo(disposables)

        val parameterKey = PatientDetailsParameter::class.java.simpleName
        // The extra is looked up by the simple class name of PatientDetailsParameter; if it is
        // absent, `parameter` is null.
        val parameter = if (intent.hasExtra(parameterKey)) {
            intent.getSerializableExtra(parameterKey) as PatientDetailsParameter
        } else {
            null
        }
        // The screen requires the parameter extra, because `!!` throws here when it is missing.
        // Pushing the parameter into the view model comes before the item and status bindings
        // below.
        viewModel.patientDetailsParameter.onNext(parameter!!)

        // The activity itself is passed to the configurator next to `viewModel.items`; the
        // activity also implements PatientDetailsListener, whose clicked and managePlans methods
        // it overrides.
        viewBinding.recyclerView.apply(AnimateRecyclerViewConfigurator(viewModel.items, this)).addTo(disposables)

        // The more button is visible only while the status is non-null. startWith(false) hides it
        // before any status arrives, and RxBinding's visibility consumer turns false into GONE.
        viewModel.patientStatus.map { it != null }
            .startWith(false).observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewBinding.moreButton.visibility())
            .addTo(disposables)

        // Each click becomes a list of PatientActions built from patientStatus. The list is shown
        // in a bottom sheet, and the chosen action goes to handleAction.
        viewBinding.moreButton.clicks()
            .compose(PatientActionsComposer(viewModel.patientStatus))
            .flatMap { actions -> Observable.just(Unit).compose(ShowBottomSheet<PatientActions>(supportFragmentManager, actions)) }
            .subscribe { handleAction(it) }
            .addTo(disposables)
    }

    /**
     * loadItems runs on every resume, including the first one after onCreated.
     */
    override fun onResume() {
        super.onResume()

        viewModel.loadItems(this)
    }

    /**
     * Nothing happens while the parameter or its patientId is null. The id is passed under the
     * simple name of String, the same key handleAction uses for the journal, notes and edit
     * screens.
     */
    override fun managePlans() {
        viewModel.patientDetailsParameter.value?.patientId?.let {
            val intent = Intent(this, PatientPlansActivity::class.java)
            intent.putExtra(String::class.java.simpleName, it)
            startActivity(intent)
        }
    }

    override fun clicked(item: PatientActions) {
        handleAction(item)
    }

    /**
     * The whole dispatch is skipped when there is no patient id. The three status actions ignore
     * the id and share changePatientStatus.
     */
    private fun handleAction(action: PatientActions) {
        viewModel.patientDetailsParameter.value?.patientId?.let {
            when (action) {
                PatientActions.FOOD_TRACKER -> {
                    val intent = Intent(this, TrackFoodActivity::class.java)
                    intent.putExtra(TrackFoodParameters::class.java.simpleName, TrackFoodParameters(it))
                    startActivity(intent)
                }
                PatientActions.BODY_TRACKER -> {
                    val intent = Intent(this, MetricChooserActivity::class.java)
                    // The body and activity trackers receive the same TrackingChooserData built
                    // from the id; only the target activity differs.
                    intent.putExtra(TrackingChooserData::class.java.simpleName, TrackingChooserData<Nothing>(false, patientId = it))
                    startActivity(intent)
                }
                PatientActions.ACTIVITY_TRACKER -> {
                    val intent = Intent(this, ActivityChooserActivity::class.java)
                    intent.putExtra(TrackingChooserData::class.java.simpleName, TrackingChooserData<Nothing>(false, patientId = it))
                    startActivity(intent)
                }
                PatientActions.PATIENT_JOURNAL -> {
                    val intent = Intent(this, PatientJournalActivity::class.java)
                    intent.putExtra(String::class.java.simpleName, it)
                    startActivity(intent)
                }
                PatientActions.PROVIDER_NOTES -> {
                    val intent = Intent(this, PatientNotesActivity::class.java)
                    intent.putExtra(String::class.java.simpleName, it)
                    startActivity(intent)
                }
                PatientActions.EDIT_PATIENT -> {
                    val intent = Intent(this, EditPatientActivity::class.java)
                    intent.putExtra(String::class.java.simpleName, it)
                    startActivity(intent)
                }
                PatientActions.RESEND_ACTIVATION,
                PatientActions.DEACTIVATE,
                PatientActions.ACTIVATE -> changePatientStatus()
            }
        }
    }

    /**
     * Which of the three status actions was chosen is not passed on; the view model's
     * changePatientStatus receives only the status value emitted by the confirmation step.
     */
    private fun changePatientStatus() {
        // Each call takes the current status once. The confirmation step runs only when the
        // composer decides it is needed, and the returned message is shown as a toast.
        viewModel.patientStatus
            .compose(ShowDeactivationConfirmationIfNeeded(this))
            .flatMap { viewModel.changePatientStatus(it) }
            .observeOn(AndroidSchedulers.mainThread()).subscribe { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
            .addTo(disposables)
    }
}
