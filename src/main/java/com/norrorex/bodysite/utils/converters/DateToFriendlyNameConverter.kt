/*
 * Compares dates by calendar day alone, formatting each as yyyyMMdd, so the time of day plays no
 * part.
 */
package com.norrorex.bodysite.utils.converters

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.extensions.byAdding

import java.util.Calendar
import java.util.Date

/**
 * Today, yesterday or tomorrow; null for any other day.
 */
class DateToFriendlyNameConverter : Converter<Date, Title?> {
    override fun convert(value: Date): Title? {
        val day = DateToStringConverter("yyyyMMdd")
        // Now is read on every call, so the names follow the clock, e.g. after midnight today's
        // date becomes yesterday.
        val now = Date()
        return when (day.convert(value)) {
            day.convert(now) -> Title.Resource(R.string.today)
            day.convert(now.byAdding(Calendar.DATE, -1)) -> Title.Resource(R.string.yesterday)
            day.convert(now.byAdding(Calendar.DATE, 1)) -> Title.Resource(R.string.tomorrow)
            else -> null
        }
    }
}
