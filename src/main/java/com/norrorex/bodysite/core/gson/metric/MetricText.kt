package com.norrorex.bodysite.core.gson.metric

import com.norrorex.bodysite.dal.models.Units
import com.google.gson.JsonElement

/**
 * Reads a measure written as "<value> <unit>", e.g. "150 lb", "68 kg", "70 in" or "178 cm"; kg, cm
 * and metric are metric, anything else (or no unit) imperial. Null when there is no number.
 */
internal fun JsonElement.toMeasure(): Pair<Double, Units>? {
    if (!isJsonPrimitive) return null
    val parts = asString.trim().split(" ")
    val value = parts[0].toDoubleOrNull() ?: return null
    return value to if (parts.getOrNull(1)?.lowercase() in listOf("kg", "cm", "metric")) Units.METRIC else Units.IMPERIAL
}
