/*
 * Turns a list of logs into bar chart entries, one bar per log, and pairs them with a filled bar
 * style.
 */
package com.norrorex.bodysite.presentation.components.charts

import android.content.Context

import com.norrorex.bodysite.dal.models.activity.Log
import com.norrorex.bodysite.utils.Configurator
import com.norrorex.bodysite.utils.configurators.charts.FilledBarStyle
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

class LogsBarDataSet(context: Context, logs: List<Log>) : BarChartDataSet {
    /**
     * Each bar's x position is the log's index in the list, so list order sets bar order; the
     * third log sits at x = 2.
     */
    override val entries: List<BarEntry> = logs.mapIndexed { i, it ->
            BarEntry(i.toFloat(), it.value.toFloat())
        }
    override val style: Configurator<BarDataSet, Unit> = FilledBarStyle(context)
}
