/*
 * Models the two kinds of plan chooser row, a patient plan or the everyday Rx, both drawn with the
 * same item layout. Title and description are worked out from the concrete subtype, and a click
 * hands the item back to the listener it was built with.
 */
package com.norrorex.bodysite.presentation.planChooser

import android.view.View

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.PatientPlan
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout

sealed class PlanChooserItem(val listener: PlanChooserItemListener) : IsViewModel, Layout {

    override val layoutId: Int = R.layout.item_plan

    val title: Title
        get() = when (this) {
            is Plan -> Title.Text(plan.name)
            is Everyday -> Title.Resource(R.string.your_every_day_rx)
        }

    val description: Title
        get() = when (this) {
            is Plan -> Title.Multi(Title.Resource(R.string.day), Title.space, Title.Text(plan.dayNumber.toString()))
            is Everyday -> Title.empty
        }

    class Plan(
        val index: Int,
        val plan: PatientPlan,
        listener: PlanChooserItemListener
    ) : PlanChooserItem(listener)

    class Everyday(listener: PlanChooserItemListener) : PlanChooserItem(listener)

    fun onClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.clicked(this)
    }
}
