package com.norrorex.bodysite.utils.extensions

import java.util.Calendar
import java.util.Date

/**
 * This date moved by amount of the Calendar field, e.g. byAdding(Calendar.DATE, -1) is a day
 * earlier.
 */
fun Date.byAdding(field: Int, amount: Int): Date = Calendar.getInstance().let {
    it.time = this
    it.add(field, amount)
    it.time
}

/**
 * Whole units of the Calendar field from other to this date, e.g. an age in years with
 * Date().componentDiff(Calendar.YEAR, birth); 0 when other is not earlier.
 */
fun Date.componentDiff(field: Int, other: Date): Int {
    var count = 0
    while (!Calendar.getInstance().apply { time = other; add(field, count + 1) }.time.after(this)) count++
    return count
}
