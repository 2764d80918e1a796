package com.norrorex.bodysite.utils.recyclerView

import android.support.annotation.LayoutRes

/**
 * A list item and the layout that shows it.
 */
interface Layout {
    @get:LayoutRes
    val layoutId: Int
}
