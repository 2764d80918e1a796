/*
 * Turns a stream of activities, an activity type and a period into the ordered list of elements
 * for one activity's tracking screen. For each emission it picks the log list that matches the
 * type and wraps each log either as an actionable row or as a row labelled with its source. It
 * then builds an optional chart from the same logs and joins chart, header and rows in that order.
 * The header's actions depend on whether any row carries a source. No state is kept between
 * emissions; only the constructor values are shared.
 */
package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.converters

import android.content.Context
import com.norrorex.bodysite.presentation.components.charts.DateBasedBarChartModel

import com.norrorex.bodysite.dal.models.activity.Activities
import com.norrorex.bodysite.dal.models.activity.LogDataSource
import com.norrorex.bodysite.presentation.components.LogsHeaderViewViewModel
import com.norrorex.bodysite.presentation.components.dateNavigation.period.Period
import com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem
import com.norrorex.bodysite.presentation.tracking.activity.activityChooser.ActivityType
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityListener
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models.LogItem
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models.LogItemWithSource
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models.TrackActivityElement
import com.norrorex.bodysite.presentation.tracking.activity.trackActivity.models.WaterLogsChartModel

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import kotlin.NoWhenBranchMatchedException

/**
 * The same context, listener and actionsEnabled flag apply to every emission: the listener goes to
 * each actionable row and to the header.
 */
class ActivityLogsConverter(
        val context: Context,
        val listener: TrackActivityListener,
        val actionsEnabled: Boolean
) : ObservableTransformer<Pair<Pair<Activities, ActivityType>, Period>, List<TrackActivityElement>> {
    /**
     * Each upstream item maps to exactly one element list; an exception thrown inside map, such as
     * the unmatched-type case, ends the stream with onError.
     */
    override fun apply(upstream: Observable<Pair<Pair<Activities, ActivityType>, Period>>): ObservableSource<List<TrackActivityElement>> {
        return upstream.map { (pair, currentPeriod) ->
            val (activities, activityType) = pair

            // Logs coming from an external data source are shown with their source and without actions
            val items: List<TitleDescriptionItem> = when {
                activityType is ActivityType.Water -> activities.waterLogs.map { log ->
                    when (log.log.dataSource) {
                        // A null data source is treated the same as Bodysite, so logs without a
                        // recorded source stay editable.
                        LogDataSource.Bodysite, null -> LogItem(log, listener, actionsEnabled)
                        else -> LogItemWithSource(log)
                    }
                }
                // Exercise logs always become actionable rows, so exercise alone never disables
                // adding.
                activityType is ActivityType.Exercise -> activities.activityLogs.map {
                    LogItem(it, listener, actionsEnabled)
                }
                activityType is ActivityType.Steps -> activities.stepLogs.map { log ->
                    when (log.log.dataSource) {
                        LogDataSource.Bodysite, null -> LogItem(log, listener, actionsEnabled)
                        else -> LogItemWithSource(log)
                    }
                }
                activityType is ActivityType.Sleep -> activities.sleepLogs.map { log ->
                    when (log.log.dataSource) {
                        LogDataSource.Bodysite, null -> LogItem(log, listener, actionsEnabled)
                        else -> LogItemWithSource(log)
                    }
                }
                // The custom log list depends on the current period and is fetched again below for
                // the chart, so rows and chart use the same arguments.
                activityType is ActivityType.Custom -> activities.customActivityLogs(activityType.activityInfo, currentPeriod).map {
                    LogItem(it, listener, actionsEnabled)
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // The chart kind follows the activity: a line chart for water, a bar chart for steps,
            // sleep and custom activities, and no chart for exercise.
            val chartElement: TrackActivityElement? = when {
                activityType is ActivityType.Water ->
                    TrackActivityElement.LineChart(WaterLogsChartModel(context, activities.waterLogs.map { it.log }))
                activityType is ActivityType.Exercise -> null
                activityType is ActivityType.Steps ->
                    TrackActivityElement.BarChart(DateBasedBarChartModel(context, activities.stepLogs.map { it.log }))
                activityType is ActivityType.Sleep ->
                    TrackActivityElement.BarChart(DateBasedBarChartModel(context, activities.sleepLogs.map { it.log }))
                activityType is ActivityType.Custom ->
                    TrackActivityElement.BarChart(DateBasedBarChartModel(context, activities.customActivityLogs(activityType.activityInfo, currentPeriod).map { it.log }))
                else -> throw NoWhenBranchMatchedException()
            }

            // For example, two Bodysite step logs plus one log from another source give true,
            // which turns adding off for the whole list.
            val hasSpecialCollectedData = items.any { it is LogItemWithSource }

            // Adding and editing are disabled once any externally sourced log is present
            val addingAllowed = !hasSpecialCollectedData && actionsEnabled

            // The output order is the chart if present, then the header, then the rows: exercise
            // yields the header followed by rows. With no logs the output is still the chart (if
            // any) and the header.
            listOfNotNull(chartElement)
                .plus(
                        TrackActivityElement.LogsHeader(
                                LogsHeaderViewViewModel(
                                        activityType,
                                        listener,
                                        addingAllowed,
                                        addingAllowed
                                )
                        )
                )
                .plus(
                        items
                                .mapNotNull {
                                    // Rows are built only as LogItem or LogItemWithSource above,
                                    // so the null branch drops nothing from those lists.
                                    when (it) {
                                        is LogItem -> TrackActivityElement.LogElement(it)
                                        is LogItemWithSource -> TrackActivityElement.LogElementWithSource(it)
                                        else -> null
                                    }
                                }
                )
        }
    }
}
