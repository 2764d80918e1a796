package com.norrorex.bodysite.presentation.components.textItem

import android.view.View
import com.norrorex.bodysite.utils.Titled

/**
 * A row showing a title that reacts to a click.
 */
interface TextItem : Titled {
    fun onClick(view: View)
}
