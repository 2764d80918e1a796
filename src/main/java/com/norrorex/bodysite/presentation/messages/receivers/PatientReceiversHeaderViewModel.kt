/*
 * A single header row with no data. Its identity is the constant 0, so any two instances share one
 * identity.
 */
package com.norrorex.bodysite.presentation.messages.receivers

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

/**
 * The heading above a patient's conversations.
 */
class PatientReceiversHeaderViewModel : IdentifiableLayout, IsViewModel {
    override val layoutId = R.layout.item_patient_receivers_header
    override val identity = 0
    override var isDirty = false
}
