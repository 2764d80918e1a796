package com.norrorex.bodysite.presentation.components.selectable

import android.view.View
import com.norrorex.bodysite.utils.Titled

/**
 * A titled row that can be picked.
 */
interface Selectable : Titled {
    var isSelected: Boolean

    fun onClick(view: View)
}
