package com.norrorex.bodysite.dal.models.food

import java.io.Serializable

/**
 * Nutrients of one serving.
 */
class Nutrition(
    var calories: Double = 0.0,
    var fat: Double = 0.0,
    var carbs: Double = 0.0,
    var protein: Double = 0.0
) : Serializable
