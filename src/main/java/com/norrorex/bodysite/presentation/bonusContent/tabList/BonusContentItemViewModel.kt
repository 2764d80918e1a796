/*
 * Wraps one titled item as a clickable list row: the title comes from the item, the optional tint
 * string is parsed once into a color, and clicks pass the wrapped item to the optional listener.
 */
package com.norrorex.bodysite.presentation.bonusContent.tabList

import android.graphics.Color
import android.view.View

import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.textItem.TextItem
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout

class BonusContentItemViewModel<out T>(val item: T,
                                       val listener: ItemListener<@UnsafeVariance T>? = null,
                                       val tint: String? = null,
                                       override val layoutId: Int): TextItem, IsViewModel, Layout where T : Titled {
    override val title: Title get() = item.title
    /**
     * This is null when no tint is given; it is parsed at construction, so a string
     * Color.parseColor cannot read throws there.
     */
    val color = tint?.let { Color.parseColor(it) }

    override fun onClick(view: View) {
        listener?.clicked(item)
    }

}
