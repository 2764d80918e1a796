/*
 * Converts an android Uri to and from a JSON string. write emits Uri.toString(), read hands the
 * next string to Uri.parse, and a JSON null maps to a Kotlin null in both directions.
 */
package com.norrorex.bodysite.core.gson

import android.net.Uri
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class UriTypeAdapter : TypeAdapter<Uri>() {

    override fun write(writer: JsonWriter, value: Uri?) {
        if (value == null) writer.nullValue() else writer.value(value.toString())
    }

    override fun read(reader: JsonReader): Uri? {
        // nextNull has to consume the null token here, since nextString would throw on a null
        // token.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return Uri.parse(reader.nextString())
    }
}
