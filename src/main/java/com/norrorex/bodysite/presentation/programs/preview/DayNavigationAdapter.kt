/*
 * Adapts a horizontal strip of day items for a program preview. An empty placeholder sits at each
 * end, and the day items sit between them. Every item gets the same fixed width. Each day item
 * shows "Day n", is marked when it is the selected one and gets padding on one side depending on
 * where it lies relative to the selection.
 */
package com.norrorex.bodysite.presentation.programs.preview

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrorex.bodysite.R
import com.norrorex.bodysite.presentation.components.subtitledView.SubtitledViewModel
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.recyclerView.ViewHolder

class DayNavigationAdapter(private val itemWidth: Int) : RecyclerView.Adapter<ViewHolder<ViewDataBinding>>() {

    /**
     * size counts only days. With the default of 3 there are 5 positions, and days sit at 1 to 3.
     * The adapter does not refresh itself when size or selected changes.
     */
    var size: Int = 3
    var selected: Int = 0

    override fun getItemCount() = size + 2

    /**
     * The layout id serves as the view type, so onCreateViewHolder inflates it directly.
     */
    override fun getItemViewType(position: Int) =
            if (exists(position)) R.layout.view_subtitled
            else R.layout.item_empty

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewDataBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // The !! throws if the inflated layout yields no data binding.
        return ViewHolder(DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(viewType, parent, false))!!.apply {
            root.minimumWidth = itemWidth
            root.layoutParams.width = itemWidth
        })
    }

    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, index: Int) {
        if (!exists(index)) return
        // The position is used as the day number, because the leading placeholder shifts the first
        // day to position 1.
        val title = Title.Multi(Title.Resource(R.string.day), Title.space, Title.Text(index.toString()))
        val subtitle = Title.empty
        val isSelected = index == selected
        val subTitledViewModel = SubtitledViewModel(title, subtitle, false, isSelected)

        holder.binding.apply {

            root.updatePadding(index)

            root.findViewById<TextView>(R.id.title).textSize = 18f
            root.findViewById<TextView>(R.id.subtitle).visibility = View.GONE

            setVariable(5, subTitledViewModel)
        }
    }

    /**
     * With size 3 there are 5 positions: 1 to 3 are days, and 0 and 4 are placeholders.
     */
    fun exists(index: Int) = 1 <= index && itemCount - 1 > index

    private fun View.updatePadding(index: Int) {
        val padding = resources.getDimension(R.dimen.navigation_padding).toInt()
        // Items before the selection get left padding, items after it get right padding and the
        // selected item gets none.
        if (selected > index) {
            setPadding(padding, 0, 0, 0)
        } else if (selected < index) {
            setPadding(0, 0, padding, 0)
        } else {
            setPadding(0, 0, 0, 0)
        }
    }
}
