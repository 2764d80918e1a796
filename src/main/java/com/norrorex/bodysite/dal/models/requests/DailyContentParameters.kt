/*
 * Wraps one date, written through SlashDateAdapter, under the JSON key date, because there is no
 * SerializedName.
 */
package com.norrorex.bodysite.dal.models.requests

import com.norrorex.bodysite.core.gson.SlashDateAdapter
import com.google.gson.annotations.JsonAdapter
import java.util.Date

data class DailyContentParameters(
        @JsonAdapter(SlashDateAdapter::class)
        val date: Date
)
