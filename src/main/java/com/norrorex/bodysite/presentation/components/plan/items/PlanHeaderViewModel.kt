/*
 * Holds what a plan day's header shows, and sends a tap to the listener with the plan's files.
 */
package com.norrorex.bodysite.presentation.components.plan.items

import android.view.View
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.program.File
import com.norrorex.bodysite.presentation.components.plan.PlanViewListener
import com.norrorex.bodysite.utils.Title

class PlanHeaderViewModel(val title: String,
                          val dayTitle: String,
                          val dayNumber: Int,
                          val provider: String,
                          val files: List<File>,
                          val listener: PlanViewListener) {
    /**
     * Built from the plan_day_text string with dayTitle and provider as its arguments. dayNumber
     * does not go into it.
     */
    val dayText = Title.Formatted(R.string.plan_day_text, dayTitle, provider)
    /**
     * False only when files is empty.
     */
    val hasDocuments get() = files.isNotEmpty()

    /**
     * Passes files to the listener even when the list is empty.
     */
    fun onClick(view: View) = listener.showDocuments(files)
}
