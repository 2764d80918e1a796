package com.norrorex.bodysite.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date formats shown to the user, as titles. */
enum class TemporalFormatter(private val pattern: String) {
    ALT_DATE("MM/dd/yyyy");

    operator fun invoke(date: Date): Title = Title.Text(SimpleDateFormat(pattern, Locale.getDefault()).format(date))
}
