package com.norrorex.bodysite.utils.recyclerView

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Shows each item in its own layout, bound as the layout's viewModel: the item's view model when
 * it has one, the item itself otherwise.
 */
class BodySiteAdapter<T : Layout>(var items: List<T> = listOf()) : RecyclerView.Adapter<ViewHolder<ViewDataBinding>>() {

    fun update(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, position: Int) {
        val item = items[position]
        // Variable 5 is viewModel.
        holder.binding.setVariable(5, (item as? HasViewModel)?.viewModel ?: item)
        holder.binding.executePendingBindings()
    }
}
