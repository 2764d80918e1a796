/*
 * A clickable row for one patient of a plan, handing the patient to the listener on click.
 */
package com.norrorex.bodysite.presentation.patients.patientsByPlan.planPatients

import android.view.View
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.patients.PatientByPlan
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

class PlanPatientItem(val patient: PatientByPlan, private val listener: ItemListener<PatientByPlan>) : IdentifiableLayout {
    override val layoutId = R.layout.item_plan_patient
    /**
     * Identity is the patient id's hash code; isDirty starts false.
     */
    override val identity = patient.id.hashCode()
    override var isDirty = false

    fun onClick(view: View) = listener.clicked(patient)
}
