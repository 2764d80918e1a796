/*
 * Holds the day's active plans and bonus tabs from JSON; derived views count only plans with a day
 * number above zero.
 */
package com.norrorex.bodysite.dal.models.program

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DailyContent(
        @SerializedName("active_plans") val activePlans: List<PatientPlan>,
        @SerializedName("bonus_content_tabs") val tabs: List<Tab>,
        @SerializedName("has_everydayrx") val hasEverydayRx: Boolean)
    : Serializable {

    val plans get() = activePlans.filter { it.dayNumber > 0 }

    /**
     * True for two or more such plans, or one plus everyday content; false when none qualify.
     */
    val hasMultipleContent get() = plans.isNotEmpty() && (plans.size > 1 || hasEverydayRx)
}
