/*
 * Lists one patient's plans and edits them through bottom sheets and date pickers. The add flow
 * chains a fetch of addable plans, a plan sheet, a date picker and an add request, then reloads
 * the list. A row click opens a per-plan menu, whose picks go to edit, to editDate or to a preview
 * screen. The patient id comes from the intent, keyed by String's simple name, and goes into every
 * request.
 */
package com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans

import android.content.Intent
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.patients.NewPatientPlan
import com.norrorex.bodysite.dal.models.program.AccountProgram
import com.norrorex.bodysite.dal.models.program.Plan
import com.norrorex.bodysite.dal.models.program.ProgramInfo
import com.norrorex.bodysite.dal.useCases.patients.AddPatientPrograms
import com.norrorex.bodysite.dal.useCases.patients.EditPatientPlan
import com.norrorex.bodysite.dal.useCases.patients.EditPatientPlanDate
import com.norrorex.bodysite.databinding.ActivityPatientPlansBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.bottomSheet.ShowBottomSheet
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.programs.preview.ProgramPreviewActivity
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.dialog.OpenDatePicker
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.io.Serializable
import java.util.Date

/** A patient's plans: add plans with a start date; per plan preview, change the start date, deactivate, reactivate or remove. */
class PatientPlansActivity : BodySiteActivity<PatientPlansViewModel, ActivityPatientPlansBinding>(
        PatientPlansViewModel::class.java, R.layout.activity_patient_plans), ItemListener<AccountProgram> {

    /**
     * Set at the start of onCreated, before any click handler can read it.
     */
    private lateinit var id: String

    override fun onCreated() {
        // Throws if the id extra is absent.
        id = intent.getStringExtra(String::class.java.simpleName)!!
        viewBinding.backButton.clicks().subscribe { onBackPressed() }.addTo(disposables)
        // Passing this makes the activity the row listener, so row taps arrive in clicked.
        viewBinding.recyclerView.apply(AnimateRecyclerViewConfigurator(viewModel.loadPlans(this), this))
                .addTo(disposables)

        // Each tap runs a chain: fetch the plans that can be added, then choose one, then choose
        // its start date, then add it.
        viewBinding.addButton.clicks()
                .flatMap { viewModel.loadNewPlans(id) }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { plans -> Observable.just(Unit).compose(ShowBottomSheet(supportFragmentManager, plans.map { PlanOption(it) })) }
                .flatMap { option -> Observable.just(Unit).compose(OpenDatePicker(this, Date())).map { NewPatientPlan(option.plan.id, it) } }
                .flatMap { viewModel.addPlans(AddPatientPrograms(id, listOf(it))) }
                .subscribe { viewModel.reload(id) }
                .addTo(disposables)

        // The first load of the list.
        viewModel.reload(id)
    }

    override fun clicked(item: AccountProgram) {
        // Active plans lose REACTIVATE and inactive ones lose CHANGE_DATE; an active plan, for
        // example, shows every menu item except REACTIVATE.
        val options = PatientPlanMenuItems.values().filter {
            it != if (item.isActive) PatientPlanMenuItems.REACTIVATE else PatientPlanMenuItems.CHANGE_DATE
        }
        Observable.just(Unit).compose(ShowBottomSheet(supportFragmentManager, options)).subscribe {
            when (it) {
                PatientPlanMenuItems.PREVIEW -> startActivity(Intent(this, ProgramPreviewActivity::class.java)
                        .putExtra(ProgramInfo::class.java.simpleName, item.toProgramInfo()))
                // The picker starts at the plan's current start date.
                PatientPlanMenuItems.CHANGE_DATE -> Observable.just(Unit).compose(OpenDatePicker(this, item.startDate))
                        .subscribe { date -> viewModel.editDate(EditPatientPlanDate(id, item.id, date)) }.addTo(disposables)
                // Every choice but CANCEL is sent as its lower-cased enum name, the string the
                // edit consumer compares against "remove" and "deactivate".
                PatientPlanMenuItems.REMOVE -> Observable.just(Unit).compose(ShowBottomSheet(supportFragmentManager, PatientPlanRemoveItems.values()))
                        .subscribe { choice ->
                            if (choice != PatientPlanRemoveItems.CANCEL) viewModel.edit(EditPatientPlan(id, item.id, choice.name.toLowerCase()))
                        }.addTo(disposables)
                // Reactivation needs no confirmation and sends a fixed action string.
                PatientPlanMenuItems.REACTIVATE -> viewModel.edit(EditPatientPlan(id, item.id, "reactivate"))
                // CANCEL closes the sheet and does nothing else.
                PatientPlanMenuItems.CANCEL -> Unit
            }
        }.addTo(disposables)
    }

    /** A plan offered in the add sheet. */
    class PlanOption(val plan: Plan) : Titled, Serializable {
        /**
         * The sheet shows the plan's name.
         */
        override val title = Title.Text(plan.name)
    }
}
