package com.norrorex.bodysite.presentation.components.titleDescriptionItem

import android.view.View
import com.norrorex.bodysite.presentation.components.textItem.TextItem
import com.norrorex.bodysite.utils.Title
import java.io.Serializable

interface TitleDescriptionItem : TextItem {
    val description: Title

    /**
     * A row that only shows its title and description.
     */
    class Plain(override val title: Title, override val description: Title) : TitleDescriptionItem, Serializable {
        override fun onClick(view: View) {}
    }
}
