package com.norrorex.bodysite.presentation.bottomSheet

import android.view.View

import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout

/**
 * A bottom-sheet row: shown in the item's own layout, bound to this element, whose click reports
 * the item.
 */
class ClickableElement<T : Layout>(val item: T, private val listener: ItemListener<T>) : Layout by item, IsViewModel {

    fun onClick(view: View) = listener.clicked(item)
}
