/*
 * Turns each Album into an AlbumItem and gives every item the same listener, so all taps reach one
 * place.
 */
package com.norrorex.bodysite.presentation.journal.photos

import com.norrorex.bodysite.dal.models.photos.Album
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.Converter

class AlbumToItemConverter(private val listener: ItemListener<Album>) : Converter<Album, AlbumItem> {
    override fun convert(value: Album) = AlbumItem(value, listener)
}
