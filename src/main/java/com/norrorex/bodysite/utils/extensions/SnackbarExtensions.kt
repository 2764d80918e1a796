/*
 * Recolours a Snackbar's message text by finding its text view by id, and returns the Snackbar for
 * chaining.
 */
package com.norrorex.bodysite.utils.extensions

import android.support.design.widget.Snackbar
import android.widget.TextView
import com.norrorex.bodysite.R

fun Snackbar.setTextColor(color: Int) = apply {
  view.findViewById<TextView>(R.id.snackbar_text).setTextColor(color)
}
