/*
 * Holds a row view inflated from the given layout into parent without attaching it, since
 * RecyclerView attaches the view itself.
 */
package com.norrorex.bodysite.presentation.dailytasksandprogress.tasks.plantasks.adapter

import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

class TasksViewHolder(val parent: ViewGroup, @LayoutRes val layout: Int)
    : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
