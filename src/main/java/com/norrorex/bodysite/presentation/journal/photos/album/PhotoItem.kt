/*
 * One photo in the album grid, keyed by the hash of the photo id, with its url parsed once into a
 * Uri when the item is built.
 */
package com.norrorex.bodysite.presentation.journal.photos.album

import android.net.Uri
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.photos.Photo
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

class PhotoItem(photo: Photo) : IdentifiableLayout, IsViewModel {
    override val layoutId = R.layout.item_photo
    override val identity = photo.id.hashCode()
    override var isDirty = false

    val uri: Uri = Uri.parse(photo.url)
}
