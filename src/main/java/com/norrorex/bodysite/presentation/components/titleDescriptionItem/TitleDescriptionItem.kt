package com.norrorex.bodysite.presentation.components.titleDescriptionItem

import android.view.View
import com.norrorex.bodysite.utils.Title

/** A row with a title and a description under it; only a clickable row reacts to taps. */
interface TitleDescriptionItem {
    val title: Title
    val description: Title
    val clickable: Boolean get() = true
    fun onClick(view: View)
}

/** A row that also shows an image (a drawable resource), when it has one. */
interface TitleDescriptionImageItem : TitleDescriptionItem {
    val image: Int?
}
