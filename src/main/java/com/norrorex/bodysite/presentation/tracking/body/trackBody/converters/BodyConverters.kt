package com.norrorex.bodysite.presentation.tracking.body.trackBody.converters

import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.norrorex.bodysite.dal.models.body.BodyLog
import com.norrorex.bodysite.dal.models.body.BodyTracking
import com.norrorex.bodysite.dal.models.body.MetricValue
import com.norrorex.bodysite.dal.useCases.tracking.body.DeleteBodyLogs
import com.norrorex.bodysite.presentation.components.charts.LineChartDataSet
import com.norrorex.bodysite.presentation.components.dateNavigation.period.Period
import com.norrorex.bodysite.presentation.tracking.body.trackBody.models.TrackBodyElement
import com.norrorex.bodysite.utils.Configurator
import com.norrorex.bodysite.utils.Converter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.util.Date

/** A log's values by date, followed by the goal's values (a blood pressure has two of each). */
class BodyLogToEntriesConverter(private val goal: MetricValue?) : Converter<BodyLog, Pair<Date, List<Float>>> {
    override fun convert(value: BodyLog) = value.date to (floats(value.value) + goal?.let { floats(it) }.orEmpty())

    private fun floats(value: MetricValue): List<Float> = when (value) {
        is MetricValue.Number -> listOf(value.value.toFloat())
        is MetricValue.Decimal -> listOf(value.value.toFloat())
        is MetricValue.Pressure -> listOf(value.systolic.toFloat(), value.diastolic.toFloat())
    }
}

/** One line of a chart whose x axis is time. */
class DateBasedChartEntry(context: Context, points: List<Pair<Date, Float>>, override val style: Configurator<LineDataSet, Unit>) : LineChartDataSet {
    override val entries: List<Entry> = points.map { Entry(it.first.time.toFloat(), it.second) }
}

/** Every log of the tracking within the period, to delete at once. */
class LogsToDelete : Converter<Pair<BodyTracking, Period>, DeleteBodyLogs> {
    override fun convert(value: Pair<BodyTracking, Period>): DeleteBodyLogs {
        val (tracking, period) = value
        return DeleteBodyLogs(tracking, period, tracking.logs.filter { period.include(it.date) }.map { it.id }.toTypedArray())
    }
}

/**
 * Takes the log shown at position out of the tracking (once) and emits both, so it can be put back.
 * A row there that is not a log is an error.
 */
class DeleteLogAtPosition(private val position: Int)
    : ObservableTransformer<Pair<List<TrackBodyElement>, BodyTracking>, Pair<BodyTracking, BodyLog>> {
    override fun apply(upstream: Observable<Pair<List<TrackBodyElement>, BodyTracking>>): ObservableSource<Pair<BodyTracking, BodyLog>> =
            upstream.take(1).map { (elements, tracking) ->
                val log = when (val element = elements[position]) {
                    is TrackBodyElement.LogElement -> element.viewModel.bodyLog
                    is TrackBodyElement.LogElementFromSource -> element.viewModel.bodyLog
                    else -> throw IllegalArgumentException("No log at $position")
                }
                tracking.deleteLog(log)
                tracking to log
            }
}
