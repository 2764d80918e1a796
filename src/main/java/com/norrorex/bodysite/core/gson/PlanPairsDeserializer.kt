/*
 * Turns the plans array into (id, title) pairs, in array order.
 */
package com.norrorex.bodysite.core.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads [{"plan_id": 1, "plan_title": "…"}, …] as (id, title) pairs.
 */
class PlanPairsDeserializer : JsonDeserializer<List<Pair<Long, String>>> {
    /**
     * [{"plan_id": 7, "plan_title": "Knee"}] gives [(7, "Knee")], an empty array an empty list,
     * and a row lacking either key throws.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<Pair<Long, String>> =
        json.asJsonArray.map { it.asJsonObject.let { plan -> plan["plan_id"].asLong to plan["plan_title"].asString } }
}
