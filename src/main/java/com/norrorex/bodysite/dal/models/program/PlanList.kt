/*
 * Holds plans as Long and String pairs, which PlanPairsDeserializer builds from JSON instead of
 * Gson's default mapping.
 */
package com.norrorex.bodysite.dal.models.program

import com.norrorex.bodysite.core.gson.PlanPairsDeserializer
import com.google.gson.annotations.JsonAdapter

import java.io.Serializable

data class PlanList(@JsonAdapter(PlanPairsDeserializer::class) val plans: List<Pair<Long, String>>)
    : Serializable
