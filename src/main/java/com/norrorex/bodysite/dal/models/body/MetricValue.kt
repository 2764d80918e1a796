package com.norrorex.bodysite.dal.models.body

import com.norrorex.bodysite.core.gson.MetricValueAdapter
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.google.gson.annotations.JsonAdapter

import java.io.Serializable
import java.text.DecimalFormat

/**
 * A measured or target value of a body metric, shown as its text (e.g. "72.5" or "120/80").
 */
@JsonAdapter(MetricValueAdapter::class)
sealed class MetricValue : Serializable, Titled {
    override val title: Title get() = Title.Text(toString())

    data class Number(val value: Double) : MetricValue() {
        override fun toString(): String = DecimalFormat("0.##").format(value)
    }

    /** A value typed in by the user. */
    data class Decimal(val value: Double) : MetricValue() {
        override fun toString(): String = DecimalFormat("0.##").format(value)
    }

    /** A blood pressure reading. */
    data class Pressure(val systolic: Int, val diastolic: Int) : MetricValue() {
        override fun toString(): String = "$systolic/$diastolic"
    }
}
