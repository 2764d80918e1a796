/*
 * Holds a height in the given units, fixes its display title at construction, and converts between
 * units by the inch-to-centimeter factor.
 */
package com.norrorex.bodysite.dal.models

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

import java.io.Serializable

class Height(val value: Double, val units: Units): Serializable, Titled {
    companion object {
        const val CENTIMETERS_IN_INCH = 2.54
    }

    override val title: Title

    init {
        title = Title.Formatted(
                if (units == Units.METRIC) R.string.height_formatted_metric else R.string.height_formatted_imperial,
                value)
    }

    /**
     * Same units return this; for example, 180.0 METRIC to IMPERIAL gives 180 / 2.54 ≈ 70.87.
     */
    fun convert(toUnits: Units): Height = if (units == toUnits) this else  Height(
            when(toUnits) {
                Units.IMPERIAL -> value / CENTIMETERS_IN_INCH
                Units.METRIC -> value * CENTIMETERS_IN_INCH
            },
            toUnits
    )

    override fun equals(other: Any?) = if(other is Height) value == other.value && units == other.units else false

    /**
     * Hashes the metric value, which stays consistent with equals.
     */
    override fun hashCode() = convert(Units.METRIC).value.hashCode()
}
