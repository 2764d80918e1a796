package com.norrorex.bodysite.utils.bindingAdapters

import android.databinding.BindingAdapter
import android.view.View

/**
 * Shows the view when visible, and takes it out of the layout (GONE) otherwise.
 */
@BindingAdapter("visible")
fun setVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
