/*
 * Wraps an album as a grid item for the identifiable RecyclerView setup. The item is keyed by the
 * hash of the album id, and a tap on it passes that album to the listener.
 */
package com.norrorex.bodysite.presentation.journal.photos

import android.view.View
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.photos.Album
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

class AlbumItem(var album: Album, private val listener: ItemListener<Album>) : IdentifiableLayout, IsViewModel {
    override val layoutId = R.layout.item_album
    override val identity = album.id.hashCode()
    override var isDirty = false

    fun onClick(view: View) = listener.clicked(album)
}
