/*
 * Colours every bar of a data set with the app's primary colour, read from resources through the
 * given context.
 */
package com.norrorex.bodysite.utils.configurators.charts

import android.content.Context
import android.support.v4.content.ContextCompat

import com.github.mikephil.charting.data.BarDataSet
import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Configurator

/**
 * Bars filled with the primary colour.
 */
class FilledBarStyle(private val context: Context) : Configurator<BarDataSet, Unit> {

    override fun configure(target: BarDataSet) {
        target.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }
}
