/*
 * Draws a grey track circle inset by half the stroke width. Over it goes a primary-colour arc
 * whose sweep follows progress over max, capped at a full circle. Setting either property redraws
 * the view.
 */
package com.norrorex.bodysite.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View

import com.norrorex.bodysite.R

/**
 * A ring filled clockwise from the top in proportion to progress / max.
 */
class CircularProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max: Number = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Number = 0
        set(value) {
            field = value
            invalidate()
        }

    private val stroke = 4 * resources.displayMetrics.density
    private val track = paint(Color.LTGRAY)
    private val bar = paint(ContextCompat.getColor(context, R.color.colorPrimary))
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        // A stroke is centred on the oval's edge, so insetting by half the stroke keeps the whole
        // line inside the view.
        bounds.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        canvas.drawOval(bounds, track)
        val max = max.toFloat()
        // No arc is drawn when max is zero or less; e.g. progress 30 of max 120 sweeps 90 degrees
        // clockwise from the top.
        if (max > 0) canvas.drawArc(bounds, -90f, 360 * minOf(progress.toFloat() / max, 1f), false, bar)
    }

    private fun paint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        this.color = color
    }
}
