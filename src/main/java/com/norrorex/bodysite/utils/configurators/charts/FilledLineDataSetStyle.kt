package com.norrorex.bodysite.utils.configurators.charts

import android.content.Context
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat

import com.github.mikephil.charting.data.LineDataSet
import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Configurator

/**
 * A line in color with the area below it filled at fillAlpha (0-255); a dashed line, e.g. a goal,
 * is not filled.
 */
class FilledLineDataSetStyle(
        private val context: Context,
        @ColorRes private val color: Int = R.color.colorPrimary,
        private val dashed: Boolean = false,
        private val fillAlpha: Int = 85
) : Configurator<LineDataSet, Unit> {

    override fun configure(target: LineDataSet) {
        val color = ContextCompat.getColor(context, color)
        target.setColor(color)
        target.setFillColor(color)
        target.setFillAlpha(fillAlpha)
        target.setDrawFilled(!dashed)
        if (dashed) target.enableDashedLine(10f, 10f, 0f)
    }
}
