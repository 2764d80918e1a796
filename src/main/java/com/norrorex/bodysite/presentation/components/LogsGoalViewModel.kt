/*
 * Row model for the logs goal item: it shows value as its text and runs onGoalClick when the row
 * is tapped.
 */
package com.norrorex.bodysite.presentation.components

import android.view.View

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout

class LogsGoalViewModel(
        val value: Title,
        val onGoalClick: () -> Unit
) : IsViewModel, Layout {
    override val layoutId = R.layout.item_logs_goal
    fun onClick(view: View) = onGoalClick()
}
