/*
 * Shows the plan list and sends a click to PlanPatientsActivity, started for a result with the
 * plan as an extra. When that activity returns RESULT_OK with a patient id keyed by String's
 * simple name, the id goes to the host activity if it implements PatientShowing.
 */
package com.norrorex.bodysite.presentation.patients.patientsByPlan

import android.app.Activity
import android.content.Intent
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.patients.PatientsByPlan
import com.norrorex.bodysite.databinding.FragmentPatientsByPlanBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.main.PatientShowing
import com.norrorex.bodysite.presentation.patients.patientsByPlan.planPatients.PlanPatientsActivity
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator

/**
 * The provider's plans with their patient counts; a plan opens its patients, and the patient
 * picked there opens in the host.
 */
class PatientsByPlanFragment : BodySiteFragment<PatientsByPlanViewModel, FragmentPatientsByPlanBinding>(
    PatientsByPlanViewModel::class.java,
    R.layout.fragment_patients_by_plan
), ItemListener<PatientsByPlan> {

    override fun onCreatedView() {
        // The subscription lasts until the fragment's lifecycle disposables are cleared.
        viewBinding.recyclerView.apply(
            AnimateRecyclerViewConfigurator(viewModel.loadPlans(this), context)
        ).addToLifecycleDisposables()
    }

    override fun clicked(item: PatientsByPlan) {
        // The plan travels as a Serializable extra keyed by its class's simple name, the key
        // PlanPatientsActivity reads.
        startActivityForResult(Intent(context, PlanPatientsActivity::class.java)
            .putExtra(PatientsByPlan::class.java.simpleName, item), 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // A cancelled result, a missing id or a host that is not PatientShowing does nothing.
            data?.getStringExtra(String::class.java.simpleName)?.let { (activity as? PatientShowing)?.showPatient(it) }
        }
    }
}
