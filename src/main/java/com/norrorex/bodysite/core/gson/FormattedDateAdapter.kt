/*
 * Parses and formats with a new US-locale SimpleDateFormat on each call, in the device's default
 * time zone; subclasses only choose the pattern.
 */
package com.norrorex.bodysite.core.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads and writes a Date as text in the given pattern; null and "" read as null.
 */
open class FormattedDateAdapter(private val pattern: String) : TypeAdapter<Date>() {

    override fun write(writer: JsonWriter, value: Date?) {
        if (value == null) writer.nullValue() else writer.value(SimpleDateFormat(pattern, Locale.US).format(value))
    }

    override fun read(reader: JsonReader): Date? {
        // A null token has to be consumed with nextNull, or the reader would stay on it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // Text that doesn't match the pattern throws ParseException.
        return reader.nextString().takeIf { it.isNotEmpty() }?.let { SimpleDateFormat(pattern, Locale.US).parse(it) }
    }
}
