package com.norrorex.bodysite.core.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.util.Date

/**
 * A Date as seconds since 1970, written as a number and read from a number or numeric text.
 */
class UnixTimestampAdapter : TypeAdapter<Date>() {

    override fun write(writer: JsonWriter, value: Date?) {
        if (value == null) writer.nullValue() else writer.value(value.time / 1000)
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return reader.nextString().toLongOrNull()?.let { Date(it * 1000) }
    }
}
