/*
 * Wraps the JSON plans array; plans stays null when the key is absent.
 */
package com.norrorex.bodysite.dal.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PlanListWrapper(

        @SerializedName("plans")
        val plans: List<Plan>?

): Serializable
