/*
 * Row holder that keeps the data binding whose root view it shows.
 */
package com.norrorex.bodysite.utils.recyclerView

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

open class ViewHolder<out B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
