package com.norrorex.bodysite.presentation.components.titleDescriptionItem

import android.view.View
import com.norrorex.bodysite.presentation.components.textItem.TextItem
import com.norrorex.bodysite.utils.Title
import java.io.Serializable

/** A row with a title and a description under it; only a clickable row reacts to taps. */
interface TitleDescriptionItem : TextItem {
    val description: Title
    val clickable: Boolean get() = true

    /**
     * A row that only shows its title and description.
     */
    class Plain(override val title: Title, override val description: Title) : TitleDescriptionItem, Serializable {
        override fun onClick(view: View) {}
    }
}

/** A row that also shows an image (a drawable resource), when it has one. */
interface TitleDescriptionImageItem : TitleDescriptionItem {
    val image: Int?
}
