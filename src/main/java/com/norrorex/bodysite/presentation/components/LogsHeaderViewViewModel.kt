/*
 * Row model for a logs section header titled by its item, with flags for the more and add buttons,
 * whose taps go to the Listener.
 */
package com.norrorex.bodysite.presentation.components

import android.view.View

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout

class LogsHeaderViewViewModel<T: Titled>(
    val item: T,
    val listener: Listener,
    val moreButtonEnabled: Boolean,
    val addButtonEnabled: Boolean
) : IsViewModel, Layout {

    /**
     * Receives the two button taps: onAddClick calls addLogs and onMoreClick calls showMore.
     */
    interface Listener {
        fun addLogs()
        fun showMore()
    }

    override val layoutId = R.layout.item_logs_header

    /**
     * Joins the add label, a space and the item's title, so the button names what gets added.
     */
    val buttonText get() = Title.Multi(Title.Resource(R.string.plus_add), Title.space, item.title)

    fun onAddClick(view: View) = listener.addLogs()
    fun onMoreClick(view: View) = listener.showMore()
}
