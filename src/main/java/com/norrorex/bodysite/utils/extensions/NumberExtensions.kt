package com.norrorex.bodysite.utils.extensions

import kotlin.math.pow

/**
 * Rounded half up to the given number of decimal places, e.g. 1.005.round(2) is 1.01.
 */
fun Double.round(decimals: Int): Double {
    val factor = 10.0.pow(decimals)
    return Math.round(this * factor) / factor
}
