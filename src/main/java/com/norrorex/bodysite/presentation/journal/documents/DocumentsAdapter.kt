/*
 * Displays documents as rows inflated from item_file, each showing the file name and reporting a
 * tap back to the listener with that row's Document. The whole list is replaced at once through
 * setData, which redraws every row.
 */
package com.norrorex.bodysite.presentation.journal.documents

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.journal.Document
import kotlinx.android.synthetic.main.item_file.view.fileNameView

class DocumentsAdapter(private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = listOf<Document>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DocumentViewHolder = DocumentViewHolder(viewGroup)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        viewHolder.itemView.fileNameView.text = item.fileName
        // A new click listener is set on each bind and replaces the one from the row's earlier
        // item, so a recycled view always reports the document it currently shows.
        viewHolder.itemView.setOnClickListener {
            listener.onDocumentClick(item)
        }
    }

    override fun getItemCount(): Int = items.size

    fun setData(items: List<Document>) {
        // notifyDataSetChanged makes the RecyclerView rebind every visible row, with no item
        // animations; an empty list simply shows no rows.
        this.items = items
        notifyDataSetChanged()
    }

    inner class DocumentViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_file, viewGroup, false)
    )

    interface Listener {

        fun onDocumentClick(document: Document)

    }
}
