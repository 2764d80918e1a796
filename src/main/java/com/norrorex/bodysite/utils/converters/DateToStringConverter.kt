/*
 * Formats dates in the device's default locale, and works both as a Converter and as an RxJava
 * mapping function.
 */
package com.norrorex.bodysite.utils.converters

import com.norrorex.bodysite.utils.Converter

import io.reactivex.functions.Function

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a date with the given pattern.
 */
class DateToStringConverter(pattern: String = "MMM dd, yyyy") : Converter<Date, String>, Function<Date, String> {
    /**
     * One formatter is built per instance and reused on each call.
     */
    private val format = SimpleDateFormat(pattern, Locale.getDefault())

    override fun convert(value: Date): String = format.format(value)

    override fun apply(value: Date): String = convert(value)
}
