package com.norrorex.bodysite.dal.models.program

import java.io.Serializable

/**
 * kotlin.Pair implements Serializable, so these Long and String entries keep the class
 * serializable.
 */
data class PlanList(val plans: List<Pair<Long, String>>)
    : Serializable
