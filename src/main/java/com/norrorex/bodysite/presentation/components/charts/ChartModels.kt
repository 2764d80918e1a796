package com.norrorex.bodysite.presentation.components.charts

import android.content.Context
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.norrorex.bodysite.dal.models.activity.Log
import com.norrorex.bodysite.utils.Configurator

/** One series of bars and how it is drawn. */
interface BarChartDataSet {
    val entries: List<BarEntry>
    val style: Configurator<BarDataSet, Unit>
}

/** One series of a line chart and how it is drawn. */
interface LineChartDataSet {
    val entries: List<Entry>
    val style: Configurator<LineDataSet, Unit>
}

interface BarChartModel {
    val dataSets: List<BarChartDataSet>
}

interface LineChartModel {
    val dataSets: List<LineChartDataSet>
}

/** One bar per log, in the logs' order. */
class DateBasedBarChartModel(context: Context, logs: List<Log>) : BarChartModel {
    override val dataSets: List<BarChartDataSet> = listOf(LogsBarDataSet(context, logs))
}

class DateBasedLineChartModel(override val dataSets: List<LineChartDataSet>) : LineChartModel
