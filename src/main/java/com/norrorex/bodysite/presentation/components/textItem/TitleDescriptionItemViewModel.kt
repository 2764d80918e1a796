/*
 * Wraps any value as a title-and-description row. The texts are given separately from the value,
 * which only feeds identity and the click callback.
 */
package com.norrorex.bodysite.presentation.components.textItem

import android.view.View
import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

/**
 * Shows item as a title over a description; clickable when it has a listener.
 */
class TitleDescriptionItemViewModel<T>(
        val item: T,
        override val title: Title,
        override val description: Title,
        private val listener: ItemListener<T>? = null
) : TitleDescriptionItem, IdentifiableLayout {
    override val layoutId = R.layout.item_title_description
    /**
     * Built from the item's hashCode, so rows for equal items get the same identity.
     */
    override val identity = item.hashCode()
    override var isDirty = false
    override val clickable get() = listener != null

    override fun onClick(view: View) {
        // With no listener the tap does nothing, in line with clickable being false.
        listener?.clicked(item)
    }
}
