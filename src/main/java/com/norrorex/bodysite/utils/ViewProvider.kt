package com.norrorex.bodysite.utils

import android.view.View
import android.view.ViewGroup

/**
 * A screen that puts a view of its own into its host's superview, e.g. toolbar actions.
 */
interface ViewProvider {
    fun subviewFor(superview: ViewGroup): View?
}
