package com.norrorex.bodysite.utils.recyclerView.identifiable

import com.norrorex.bodysite.utils.recyclerView.Layout

/**
 * A list item known across updates by its identity; a dirty item is shown again when it comes in a
 * new list.
 */
interface IdentifiableLayout : Layout {
    val identity: Int
    var isDirty: Boolean
}
