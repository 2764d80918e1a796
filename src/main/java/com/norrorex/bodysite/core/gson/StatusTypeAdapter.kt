/*
 * Reads a status of any token kind as a Boolean and writes a Boolean back as "active" or
 * "inactive" text.
 */
package com.norrorex.bodysite.core.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Maps a "status" of "active"/"inactive" (also true/false or 1/0) to a Boolean.
 */
class StatusTypeAdapter : TypeAdapter<Boolean>() {

    override fun write(writer: JsonWriter, value: Boolean?) {
        if (value == null) writer.nullValue() else writer.value(if (value) ACTIVE else "inactive")
    }

    /**
     * A number comes through nextString as its text, so 1 reads true but 1.0 and 0 read false, and
     * any other string is false.
     */
    override fun read(reader: JsonReader): Boolean? = when (reader.peek()) {
        JsonToken.NULL -> { reader.nextNull(); null }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        else -> reader.nextString().let { it.equals(ACTIVE, true) || it == "1" || it.equals("true", true) }
    }

    companion object {
        private const val ACTIVE = "active"
    }
}
