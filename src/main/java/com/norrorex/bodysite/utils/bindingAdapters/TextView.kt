/*
 * Binds text view attributes from XML: a Title resolved with the view's context, a typeface style,
 * or HTML text.
 */
package com.norrorex.bodysite.utils.bindingAdapters

import android.databinding.BindingAdapter
import android.support.v4.text.HtmlCompat
import android.widget.TextView

import com.norrorex.bodysite.utils.Title

@BindingAdapter("title")
fun setTitle(view: TextView, title: Title?) {
    view.text = title?.string(view.context)
}

/**
 * style is a Typeface style, e.g. Typeface.BOLD.
 */
@BindingAdapter("textStyle")
fun setStyle(view: TextView, style: Int) {
    view.setTypeface(view.typeface, style)
}

@BindingAdapter("html")
fun setHtml(view: TextView, html: String?) {
    // A null HTML value shows as an empty text.
    view.text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}
