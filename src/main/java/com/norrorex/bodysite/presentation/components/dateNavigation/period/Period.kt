package com.norrorex.bodysite.presentation.components.dateNavigation.period

import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * A span of one PeriodType step, from the start of dateFrom's day to the last millisecond before
 * the next period starts.
 */
data class Period(val type: PeriodType, val dateFrom: Date, val dateTo: Date) : Serializable {

    fun next() = starting(type, dateFrom, 1)

    fun previous() = starting(type, dateFrom, -1)

    fun include(date: Date) = date >= dateFrom && date <= dateTo

    companion object {
        /**
         * The period of this type that ends with today; a WEEK is today and the six days before.
         */
        fun current(type: PeriodType): Period {
            val tomorrow = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                add(Calendar.DATE, 1)
            }
            return starting(type, tomorrow.time, -1)
        }

        /**
         * The period that starts steps periods after (or, when negative, before) from.
         */
        private fun starting(type: PeriodType, from: Date, steps: Int): Period {
            val start = Calendar.getInstance().apply {
                time = from
                add(type.component, type.value * steps)
            }
            val end = (start.clone() as Calendar).apply {
                add(type.component, type.value)
                add(Calendar.MILLISECOND, -1)
            }
            return Period(type, start.time, end.time)
        }
    }
}
