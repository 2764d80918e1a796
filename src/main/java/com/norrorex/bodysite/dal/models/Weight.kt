/*
 * Holds a weight in the given units, fixes a formatted title at construction, and converts between
 * units by the POUNDS_IN_KILOGRAM factor.
 */
package com.norrorex.bodysite.dal.models

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

import java.io.Serializable

class Weight(val value: Double, val units: Units): Serializable, Titled {
    override val title: Title

    companion object {
        const val POUNDS_IN_KILOGRAM = 0.45359237
    }

    init {
        title = Title.Formatted(
                if (units == Units.METRIC) R.string.weight_formatted_metric else R.string.weight_formatted_imperial,
                value)
    }

    /**
     * Same units return this; for example, 100.0 METRIC to IMPERIAL gives 100 / 0.45359237 ≈
     * 220.46.
     */
    fun convert(toUnits: Units): Weight = if (units == toUnits) this else
        Weight(when(toUnits) {
            Units.IMPERIAL -> value / POUNDS_IN_KILOGRAM
            Units.METRIC -> value * POUNDS_IN_KILOGRAM
        },
               toUnits)

    override fun equals(other: Any?) = if(other is Weight) value == other.value && units == other.units else false

    /**
     * Hashes the metric value, which weights that are equal under equals share.
     */
    override fun hashCode() = convert(Units.METRIC).value.hashCode()
}
