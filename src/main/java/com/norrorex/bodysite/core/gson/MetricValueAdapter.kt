/*
 * Converts a MetricValue to and from JSON, choosing the kind by whether the text splits into two
 * parts at a slash.
 */
package com.norrorex.bodysite.core.gson

import com.norrorex.bodysite.dal.models.body.MetricValue
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Numbers are written as JSON numbers and a blood pressure as "120/80"; reading accepts either,
 * and numeric text too.
 */
class MetricValueAdapter : TypeAdapter<MetricValue>() {

    override fun write(writer: JsonWriter, value: MetricValue?) {
        when (value) {
            null -> writer.nullValue()
            is MetricValue.Pressure -> writer.value(value.toString())
            is MetricValue.Number -> writer.value(value.value)
            is MetricValue.Decimal -> writer.value(value.value)
        }
    }

    override fun read(reader: JsonReader): MetricValue? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // nextString also returns a JSON number's text, so 72.5 and "72.5" both read as
        // Number(72.5).
        val text = reader.nextString()
        // "120/80" splits into two parts and gives Pressure(120, 80), while a part that isn't a
        // whole number throws NumberFormatException.
        val parts = text.split("/")
        // Text with no slash or with two of them, such as "1/2/3", gives null unless it parses as
        // a double.
        return if (parts.size == 2) MetricValue.Pressure(parts[0].trim().toInt(), parts[1].trim().toInt())
        else text.toDoubleOrNull()?.let { MetricValue.Number(it) }
    }
}
