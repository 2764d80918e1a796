/*
 * Turns a JSON measure string into a Height through the package's toMeasure parser. A
 * non-primitive element, or text without a leading number, yields null instead of throwing.
 */
package com.norrorex.bodysite.core.gson.metric

import com.norrorex.bodysite.dal.models.Height
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a height such as "70 in" or "178 cm".
 */
class HeightDeserializer : JsonDeserializer<Height> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Height? =
            json.toMeasure()?.let { (value, units) -> Height(value, units) }
}
