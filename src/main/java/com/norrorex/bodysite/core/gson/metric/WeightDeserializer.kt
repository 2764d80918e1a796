/*
 * Turns a string like "68 kg" into Weight(68.0, METRIC) through toMeasure. A bare "150" gives
 * IMPERIAL. No leading number, or a non-primitive element, yields null.
 */
package com.norrorex.bodysite.core.gson.metric

import com.norrorex.bodysite.dal.models.Weight
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a weight such as "150 lb" or "68 kg".
 */
class WeightDeserializer : JsonDeserializer<Weight> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Weight? =
            json.toMeasure()?.let { (value, units) -> Weight(value, units) }
}
