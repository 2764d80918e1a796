package com.norrorex.bodysite.utils.bindingAdapters

import android.view.View
import android.widget.TextView

import com.norrorex.bodysite.presentation.bottomButton.BottomButton

/**
 * Shows the button's title and runs its action on a click; an empty or missing button is hidden.
 */
fun setBottomButton(view: TextView, button: BottomButton?) {
    view.visibility = if (button == null || button is BottomButton.Empty) View.GONE else View.VISIBLE
    view.text = button?.title?.string(view.context)
    view.setOnClickListener { button?.action?.invoke() }
}
