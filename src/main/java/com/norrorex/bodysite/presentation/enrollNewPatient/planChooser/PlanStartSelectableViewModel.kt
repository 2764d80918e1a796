/*
 * A plan row in the plan chooser. It holds a changeable selection flag and start date, and has
 * three tap targets that each pass the row itself to a matching Listener method.
 */
package com.norrorex.bodysite.presentation.enrollNewPatient.planChooser

import android.view.View
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.Plan
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

import java.text.DateFormat
import java.util.Date

/**
 * A plan that can be picked, with the date it starts on.
 */
class PlanStartSelectableViewModel(val plan: Plan, var date: Date, private val listener: Listener) : IdentifiableLayout {
    override val layoutId = R.layout.item_plan_start_selectable
    /**
     * Built from the plan id's hash, so it stays the same when the date or the selection changes.
     */
    override val identity = plan.id.hashCode()
    override var isDirty = false
    var isSelected = false

    /**
     * Formatted on every read in the device locale's medium date style, so it follows changes to
     * date.
     */
    val dateText: String get() = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)

    fun onClick(view: View) = listener.clicked(this)

    fun onDateClick(view: View) = listener.dateClicked(this)

    fun onMoreClick(view: View) = listener.moreClicked(this)

    interface Listener : ItemListener<PlanStartSelectableViewModel> {
        fun dateClicked(item: PlanStartSelectableViewModel)
        fun moreClicked(item: PlanStartSelectableViewModel)
    }
}
