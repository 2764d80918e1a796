package com.norrorex.bodysite.presentation.components.tracking.food

import android.view.View

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.recyclerView.Layout

/**
 * A row of the food screens: a title, a detail line and what a tap does.
 */
interface FoodRow : Titled, Layout {
    val detail: Title get() = Title.empty
    override val layoutId get() = R.layout.item_tracked_food

    fun onClick(view: View) {}
}

/** A row given by its texts; with no action, a tap does nothing. */
class FoodRowViewModel(override val title: Title, override val detail: Title = Title.empty, private val action: (() -> Unit)? = null) : FoodRow {
    override fun onClick(view: View) {
        action?.invoke()
    }
}
