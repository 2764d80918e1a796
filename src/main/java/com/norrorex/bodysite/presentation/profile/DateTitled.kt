/*
 * Wraps a Date as a titled value whose text comes from TemporalFormatter.SLASH_DATE, and
 * fromString parses text with that same formatter.
 */
package com.norrorex.bodysite.presentation.profile

import com.norrorex.bodysite.utils.TemporalFormatter
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

import java.util.Date

class DateTitled(val date: Date) : Titled {

    /**
     * Built once at construction from toString.
     */
    override val title: Title.Text = Title.Text(toString())

    override fun toString(): String {
        return TemporalFormatter.SLASH_DATE(date).toString()
    }

    companion object {
        fun fromString(string: String): DateTitled {
            val date = TemporalFormatter.SLASH_DATE(string)
            return DateTitled(date)
        }
    }
}
