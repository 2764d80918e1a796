/*
 * Turns each upstream emission of loaded logs, chosen activity type and viewed period into the
 * flat list of elements a tracking screen renders. The activity type picks the log collection that
 * feeds both the chart and the list rows, so they draw on the same data. Each emitted list keeps a
 * fixed order: an optional chart, then one header, then one row per log. The context, listener and
 * actionsEnabled flag given at construction are shared by every row and header.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.converters

import android.content.Context

import com.norrorex.bodysite.dal.models.activity.Logs
import com.norrorex.bodysite.presentation.components.LogsHeaderViewViewModel
import com.norrorex.bodysite.presentation.components.charts.DateBasedBarChartModel
import com.norrorex.bodysite.presentation.components.dateNavigation.period.Period
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityListener
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models.LogItem
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models.TrackActivityElement
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models.WaterLogsChartModel
import com.norrorex.bodysite.utils.Titled

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class LogsConverter(
    val context: Context,
    val listener: TrackActivityListener,
    val actionsEnabled: Boolean
) : ObservableTransformer<Pair<Pair<Logs, ActivityType>, Period>, List<TrackActivityElement>> {

    override fun apply(upstream: Observable<Pair<Pair<Logs, ActivityType>, Period>>): ObservableSource<List<TrackActivityElement>> {
        return upstream
            .map {
                // Only the Custom branches read the period; the four built-in types take their
                // whole collection from logs.
                val (logs, activityType) = it.first
                val period = it.second

                // This when is an expression, so it must cover every ActivityType subtype, and a
                // new subtype needs a branch here and in the chart when below.
                val logItems = when (activityType) {
                    is ActivityType.Water -> logs.waterLogs.map {
                        LogItem(
                            it,
                            listener,
                            actionsEnabled
                        )
                    }
                    is ActivityType.Exercise -> logs.activityLogs.map { LogItem(it, listener, actionsEnabled) }
                    is ActivityType.Steps -> logs.stepLogs.map { LogItem(it, listener, actionsEnabled) }
                    is ActivityType.Sleep -> logs.sleepLogs.map { LogItem(it, listener, actionsEnabled) }
                    is ActivityType.Custom -> logs.logs(period, activityType.activityInfo).map {
                        LogItem(it, listener, actionsEnabled)
                    }
                }

                // Exercise yields null, which listOfNotNull drops: three exercise logs give four
                // elements (header, three rows), while three step logs give five (bar chart,
                // header, three rows).
                val chartElement = when (activityType) {
                    is ActivityType.Water -> WaterLogsChartModel(
                            context,
                            logs.waterLogs.map { it.log }
                            ).let { TrackActivityElement.LineChart(it) }
                    is ActivityType.Exercise -> null
                    is ActivityType.Steps -> DateBasedBarChartModel(
                        context,
                        logs.stepLogs.map { it.log }
                    ).let { TrackActivityElement.BarChart(it) }
                    is ActivityType.Sleep -> DateBasedBarChartModel(
                        context,
                        logs.sleepLogs.map { it.log }
                    ).let { TrackActivityElement.BarChart(it) }
                    is ActivityType.Custom -> DateBasedBarChartModel(
                        context,
                        logs.logs(period, activityType.activityInfo).map { it.log }
                    ).let { TrackActivityElement.BarChart(it) }
                }

                // actionsEnabled fills two header parameters, so both are switched together; the
                // header always sits after any chart and before the rows.
                val logHeaderElement = LogsHeaderViewViewModel(
                    activityType,
                    listener,
                    actionsEnabled,
                    actionsEnabled
                ).let { TrackActivityElement.LogsHeader(it) }

                (listOfNotNull(chartElement, logHeaderElement) + logItems.map { TrackActivityElement.LogElement(it) })
            }
    }
}
