/*
 * Keeps an edit only when the whole resulting text matches the given regular expression.
 */
package com.norrorex.bodysite.utils.inputFilter

import android.text.InputFilter
import android.text.Spanned
import kotlin.text.Regex

/**
 * filter based on regular expression
 */
class RegexTextFilter(pattern: String) : InputFilter {
    private val regex: Regex = Regex(pattern)

    override
    fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, destStart: Int, destEnd: Int)
            : CharSequence? {

        val out = StringBuilder(dest).replace(destStart, destEnd,
                source.subSequence(start, end).toString()).toString()

        // A rejected deletion has an empty source, so the replaced slice is returned to keep the
        // old text; a rejected insert returns "".
        return if (out matches regex) null else
            if (source.isEmpty()) dest.subSequence(destStart, destEnd) else ""
    }
}
