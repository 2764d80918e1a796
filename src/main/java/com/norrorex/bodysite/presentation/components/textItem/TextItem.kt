package com.norrorex.bodysite.presentation.components.textItem

import android.view.View
import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout

/** A row with a title that can be tapped. */
interface TextItem : Titled {
    fun onClick(view: View)
}

/** A row showing an item's title; a tap hands the item to the listener. */
class TextItemViewModel<T : Titled>(val item: T, private val listener: ItemListener<in T>) : TextItem, Layout, IsViewModel {
    override val layoutId = R.layout.item_text_with_arrow
    override val title get() = item.title
    override fun onClick(view: View) = listener.clicked(item)
}
