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
    override val layoutId get() = R.layout.item_food_row

    fun onClick(view: View) {}
}

/**
 * A row given by its texts; with no action, a tap does nothing. A row that can be swiped away has
 * item_tracked_food's layout, which holds the foreground view.
 */
class FoodRowViewModel(override val title: Title, override val detail: Title = Title.empty,
                       override val layoutId: Int = R.layout.item_food_row, private val action: (() -> Unit)? = null) : FoodRow {
    override fun onClick(view: View) {
        action?.invoke()
    }
}
