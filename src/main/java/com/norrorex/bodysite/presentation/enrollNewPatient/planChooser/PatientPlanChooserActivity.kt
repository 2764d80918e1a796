/*
 * Lets the user pick plans and their start dates, and hands the choice back to the calling screen
 * as the activity result. Plans and existing choices arrive in the intent and go to
 * viewModel.setupList, which emits row view models to the recycler view. This activity is the
 * listener for row taps. Each tap changes a row and calls notifyItemChanged, which re-emits the
 * list. Every emission of selectedPlans then overwrites the result with RESULT_OK. Done finishes
 * with the latest result, while back replaces it with RESULT_CANCELED.
 */
package com.norrorex.bodysite.presentation.enrollNewPatient.planChooser

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.patients.NewPatientPlan
import com.norrorex.bodysite.dal.models.program.ProgramInfo
import com.norrorex.bodysite.databinding.ActivityPatientPlanChooserBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.bottomSheet.ShowBottomSheet
import com.norrorex.bodysite.presentation.programs.preview.ProgramPreviewActivity
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.dialog.OpenDatePicker
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import java.util.Date

class PatientPlanChooserActivity : BodySiteActivity<PatientPlanChooserViewModel, ActivityPatientPlanChooserBinding>(
    PatientPlanChooserViewModel::class.java,
    R.layout.activity_patient_plan_chooser
), PlanStartSelectableViewModel.Listener {

    override fun onCreated() {
        viewBinding.titleTextView.setText(R.string.pick_a_plan)

        viewBinding.backButton.clicks()
            .subscribe { onBackPressed() }
            .addTo(disposables)

        viewBinding.doneButton.clicks()
            .subscribe { finish() }
            .addTo(disposables)

        viewBinding.recyclerView.apply(AnimateRecyclerViewConfigurator(
            viewModel.plans, this
        )).addTo(disposables)

        val parametersName = PatientPlanChooserParameters::class.java.simpleName
        // Without the extra, setupList never runs and plans never emits. The list stays empty and
        // no RESULT_OK is set.
        val parameters = if (intent.hasExtra(parametersName)) {
            intent.getSerializableExtra(parametersName) as PatientPlanChooserParameters
        } else {
            null
        }
        parameters?.let { viewModel.setupList(it, this) }

        viewModel.selectedPlans
                .subscribe {
                    Log.d("PatientPlanChooser", it.size.toString())
                    val selected = it.toTypedArray()
                    val extraName = Array<NewPatientPlan>::class.java.simpleName
                    Log.d("Intent-put", extraName)
                    // The result is replaced on every emission, so Done returns the latest
                    // selection. The caller must read the array under the same simple-name key.
                    setResult(Activity.RESULT_OK, Intent().putExtra(extraName, selected))
                }
                .addTo(disposables)
    }

    override fun clicked(item: PlanStartSelectableViewModel) {
        // Toggle in place, then re-emit so the list redraws and selectedPlans recomputes.
        item.isSelected = !item.isSelected
        viewModel.notifyItemChanged(item)
    }

    override fun dateClicked(item: PlanStartSelectableViewModel) {
        // The picker opens at the row's current date. The chosen date replaces it and triggers the
        // same re-emission as a tap.
        Observable.just(Unit)
                .compose(OpenDatePicker(this, item.date, null, Date()))
                .subscribe {
                    item.date = it
                    viewModel.notifyItemChanged(item)
                }
                .addTo(disposables)
    }

    override fun moreClicked(item: PlanStartSelectableViewModel) {
        Observable.just(Unit)
                .compose(ShowBottomSheet(
                        supportFragmentManager,
                        listOf(PreviewPlanAction()),
                        Title.Text(item.plan.name)
                )).subscribe {
                    // Only the plan id, owner name and name come from the row; the other fields
                    // stay null.
                    val programInfo = ProgramInfo(
                            item.plan.id,
                            null,
                            item.plan.ownerName,
                            null,
                            null,
                            item.plan.name,
                            "deployed"
                    )
                    startActivity(Intent(this, ProgramPreviewActivity::class.java)
                            .putExtra(ProgramInfo::class.java.simpleName, programInfo))
                }
                .addTo(disposables)
    }

    override fun onBackPressed() {
        // Set before super finishes the activity, so an earlier RESULT_OK from a selection change
        // is discarded.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
