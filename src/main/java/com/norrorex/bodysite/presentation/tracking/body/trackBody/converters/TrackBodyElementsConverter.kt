/*
 * Builds the item list for a body tracking screen from one BodyTracking. The first three items are
 * always a line chart, a goal row and a logs header, followed by one row per log. For the chart,
 * logs are sorted by date and each is turned into a date and its values by
 * BodyLogToEntriesConverter. Those values are regrouped into one series per value position, and
 * each series gets a style before being wrapped as a chart entry. Log rows follow the order of
 * value.logs, and the row type depends on each log's data source.
 */
package com.norrorex.bodysite.presentation.tracking.body.trackBody.converters

import android.content.Context

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.activity.LogDataSource
import com.norrorex.bodysite.dal.models.body.BodyTracking
import com.norrorex.bodysite.presentation.components.LogsGoalViewModel
import com.norrorex.bodysite.presentation.components.LogsHeaderViewViewModel
import com.norrorex.bodysite.presentation.components.charts.DateBasedLineChartModel
import com.norrorex.bodysite.presentation.tracking.body.trackBody.TrackBodyListener
import com.norrorex.bodysite.presentation.tracking.body.trackBody.models.BodyLogFromSourceViewModel
import com.norrorex.bodysite.presentation.tracking.body.trackBody.models.BodyLogViewModel
import com.norrorex.bodysite.presentation.tracking.body.trackBody.models.TrackBodyElement
import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.configurators.charts.FilledLineDataSetStyle
import com.norrorex.bodysite.utils.extensions.map

import java.util.Date

class TrackBodyElementsConverter(
    private val context: Context,
    private val listener: TrackBodyListener,
    private val actionsEnabled: Boolean
): Converter<BodyTracking, List<TrackBodyElement>> {
    /**
     * The regrouping handles logs that carry different numbers of values. For example, A = [70,
     * 20] followed by B = [71] gives the series [[A:70, B:71], [A:20]]. A series therefore only
     * holds points from logs that had a value at its position.
     */
    override fun convert(value: BodyTracking): List<TrackBodyElement> =
        value.logs.sortedBy { it.date }
            .map(BodyLogToEntriesConverter(goal = value.goal))
            // Regroups the values of every log into one series per value index
            .fold(mutableListOf<MutableList<Pair<Date, Float>>>(), { acc, item ->
                item.second.forEachIndexed { index, value ->
                    val pair = item.first to value

                    // A series already exists for this position, so the point is appended to it.
                    // Otherwise this log is the first to have a value here and starts a new
                    // series.
                    if (index < acc.size) {
                        acc[index].add(pair)
                    } else {
                        acc.add(mutableListOf(pair))
                    }
                }
                acc
            })
            .let { it.zip(styles(size = it.size)) }
            .map {
                // zip stops at the shorter list. Three series would get only the single default
                // style, so only the first series is charted. No logs gives an empty entry list.
                DateBasedChartEntry(context, it.first, it.second)
            }
            .let { entries ->
                value.logs.map {
                    // Rows for logs from any other source, including a null source, use the image
                    // row and are never clickable. Only Bodysite logs honour actionsEnabled.
                    if (it.dataSource != LogDataSource.Bodysite) {
                        TrackBodyElement.LogElementFromSource(
                            BodyLogFromSourceViewModel(it, listener, false)
                        )
                    } else {
                        TrackBodyElement.LogElement(
                            BodyLogViewModel(it, listener, actionsEnabled)
                        )
                    }
                }.let {
                    // The order here sets the screen order. When the goal is null, the goal row
                    // shows the set_goal text.
                    listOfNotNull(
                        TrackBodyElement.LineChart(
                            DateBasedLineChartModel(entries)
                        ),
                        TrackBodyElement.Goal(
                            LogsGoalViewModel(
                                value = value.goal?.title ?: Title.Resource(R.string.set_goal),
                                onGoalClick = listener::onGoalClick
                            )
                        ),
                        TrackBodyElement.LogsHeader(
                            LogsHeaderViewViewModel(
                                item = value,
                                listener = listener,
                                moreButtonEnabled = actionsEnabled,
                                addButtonEnabled = actionsEnabled
                            )
                        ),
                    ) + it
                }
            }

    /**
     * Two or four series get one style each, applied by position. Any other count gets a single
     * default style.
     */
    private fun styles(size: Int): Array<FilledLineDataSetStyle> {
        return when (size) {
            2 -> {
                arrayOf(
                    FilledLineDataSetStyle(context, R.color.positive, false, 119),
                    FilledLineDataSetStyle(context, R.color.orange, true)
                )
            }
            4 -> {
                arrayOf(
                    FilledLineDataSetStyle(context, R.color.positive, false, 119),
                    FilledLineDataSetStyle(context, R.color.primary, false, 119),
                    FilledLineDataSetStyle(context, R.color.orange, true),
                    FilledLineDataSetStyle(context, R.color.purple, true)
                )
            }
            else -> {
                arrayOf(
                    FilledLineDataSetStyle(context)
                )
            }
        }
    }
}
