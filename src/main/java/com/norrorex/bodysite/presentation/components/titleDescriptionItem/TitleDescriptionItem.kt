package com.norrorex.bodysite.presentation.components.titleDescriptionItem

import android.view.View
import com.norrorex.bodysite.utils.Title

/**
 * A row of a title over a description.
 */
interface TitleDescriptionItem {
    val title: Title
    val description: Title
    val clickable: Boolean get() = true

    fun onClick(view: View)
}
