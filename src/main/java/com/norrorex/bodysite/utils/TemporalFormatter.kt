package com.norrorex.bodysite.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date formats: a date gives its text as a Title, a text in the format gives its date.
 */
enum class TemporalFormatter(private val pattern: String) {
    ALT_DATE("MMM d, yyyy"),
    SHORT_DATE("MMM d"),
    SLASH_DATE("MM/dd/yyyy");

    operator fun invoke(date: Date): Title = Title.Text(SimpleDateFormat(pattern, Locale.US).format(date))

    operator fun invoke(text: String): Date = SimpleDateFormat(pattern, Locale.US).parse(text)!!
}
