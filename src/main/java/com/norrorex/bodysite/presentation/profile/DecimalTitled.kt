/*
 * Wraps a Double as a titled value shown as its default Kotlin text, such as 72.5.
 */
package com.norrorex.bodysite.presentation.profile

import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

class DecimalTitled(val double: Double) : Titled {
    override val title: Title.Text = Title.Text(double.toString())
}
