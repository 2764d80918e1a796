/*
 * Shows the patients of the plan passed in the intent, filters them by the search box and returns
 * the one picked. The list and search are wired to the view model before the plan is pushed into
 * plan. A click ends the screen with RESULT_OK and the patient's id, keyed by String's simple
 * name, which PatientsByPlanFragment reads.
 */
package com.norrorex.bodysite.presentation.patients.patientsByPlan.planPatients

import android.app.Activity
import android.content.Intent
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.patients.PatientByPlan
import com.norrorex.bodysite.dal.models.patients.PatientsByPlan
import com.norrorex.bodysite.databinding.ActivityPlanPatientsBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator
import io.reactivex.rxkotlin.addTo

/**
 * A plan's patients, searched by name. The picked patient's id is the result.
 */
class PlanPatientsActivity : BodySiteActivity<PlanPatientsViewModel, ActivityPlanPatientsBinding>(
    PlanPatientsViewModel::class.java,
    R.layout.activity_plan_patients
), ItemListener<PatientByPlan> {

    override fun onCreated() {
        // The cast throws if the plan extra is missing or of another type.
        val plan = intent.getSerializableExtra(PatientsByPlan::class.java.simpleName) as PatientsByPlan
        viewBinding.titleTextView.text = plan.name
        viewBinding.backButton.clicks().subscribe { onBackPressed() }.addTo(disposables)
        // textChanges emits the current text at once, so the query has a value before the plan
        // arrives.
        viewBinding.search.textChanges().subscribe { viewModel.searchQuery.onNext(it.toString()) }.addTo(disposables)
        viewBinding.recyclerView.apply(AnimateRecyclerViewConfigurator(viewModel.loadItems(this), this)).addTo(disposables)
        viewModel.plan.onNext(plan)
    }

    override fun clicked(item: PatientByPlan) {
        // Only the id is returned, not the whole patient.
        setResult(Activity.RESULT_OK, Intent().putExtra(String::class.java.simpleName, item.id))
        finish()
    }
}
