/*
 * Wraps a user's activity log as a list row whose display is borrowed from LogItemWithSource, and
 * builds a line chart of water logs.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models

import android.content.Context
import android.view.View
import com.norrorex.bodysite.dal.models.activity.ActivityLog
import com.norrorex.bodysite.dal.models.activity.Log
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.charts.LineChartDataSet
import com.norrorex.bodysite.presentation.components.charts.LineChartModel
import com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem
import com.norrorex.bodysite.presentation.tracking.body.trackBody.converters.DateBasedChartEntry
import com.norrorex.bodysite.utils.configurators.charts.FilledLineDataSetStyle

/** A log the user made: shown like a sourced one, and a tap (when actions are enabled) edits it. */
class LogItem(val log: ActivityLog, private val listener: ItemListener<LogItem>, actionsEnabled: Boolean)
    : TitleDescriptionItem by LogItemWithSource(log, actionsEnabled) {
    /**
     * Overrides the delegated click so that the listener receives this LogItem rather than the
     * delegate.
     */
    override fun onClick(view: View) = listener.clicked(this)
}

/** The ounces drunk, by date. */
class WaterLogsChartModel(context: Context, logs: List<Log>) : LineChartModel {
    /**
     * Logs are sorted oldest first, with each date as x and its value as y; 16 on Tuesday and 8 on
     * Monday give Monday's 8, then Tuesday's 16.
     */
    override val dataSets: List<LineChartDataSet> =
            listOf(DateBasedChartEntry(context, logs.sortedBy { it.date }.map { it.date to it.value.toFloat() }, FilledLineDataSetStyle(context)))
}
