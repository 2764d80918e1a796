package com.norrorex.bodysite.utils.extensions

import android.text.InputFilter
import android.widget.TextView

fun TextView.addFilter(filter: InputFilter) {
    filters = filters + filter
}

/**
 * The text of this view as a String.
 */
var TextView.value: String
    get() = text.toString()
    set(value) = setText(value)
