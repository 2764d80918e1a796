/*
 * A selectable text row that wraps any titled item. On a tap it hands itself, not the item, to its
 * listener, which can then read and change the mutable isSelected.
 */
package com.norrorex.bodysite.presentation.components.selectable

import android.view.View
import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

class SelectableItemViewModel<T : Titled>(
        override val item: T,
        override var isSelected: Boolean,
        private val listener: ItemListener<SelectableItemViewModel<T>>
) : SelectableItem<T>, IdentifiableLayout {
    override val layoutId = R.layout.item_text_selectable
    /**
     * Built from the item's hashCode, so rows with equal items share an identity.
     */
    override val identity = item.hashCode()
    override var isDirty = false

    /**
     * Does not toggle isSelected itself; any change is left to the listener.
     */
    override fun onClick(view: View) = listener.clicked(this)
}
