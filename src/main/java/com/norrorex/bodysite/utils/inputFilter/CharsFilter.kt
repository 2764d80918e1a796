/*
 * Rejects an edit when the resulting text would hold a character not in the allowed list, or more
 * copies of one than its allowed count; returning null keeps the edit and "" drops it.
 */
package com.norrorex.bodysite.utils.inputFilter

import android.text.InputFilter
import android.text.Spanned

/**
 * limits amount of allowed appearance of character
 */
class CharsFilter(private val allowedChars: List<CharCount>) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned,
                        destStart: Int, destEnd: Int): CharSequence? {

        val out = StringBuilder(dest).replace(destStart, destEnd,
                source.subSequence(start, end).toString()).toString()

        val counts = out
                .groupBy { it }
                .map { (k, v) -> CharCount(k, v.size) }

        if (counts.any { count -> allowedChars.none { it.char == count.char } }) return ""
        // This is reached only when every character is listed, so first always finds a match;
        // allowing '.' once, typing '.' into "1.5" counts two and returns "".
        if (counts.any { count -> count.count > allowedChars.first { it.char == count.char }.count }) return ""
        return null
    }

    class CharCount(val char: Char, val count: Int)
}
