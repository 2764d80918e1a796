package com.norrorex.bodysite.presentation.journal.photos.album

import com.norrorex.bodysite.dal.models.photos.Album
import com.norrorex.bodysite.dal.models.photos.AlbumDetails

import java.io.Serializable

/**
 * What an album screen hands back: the albums left after deleting it, or the album as it now is.
 */
sealed class AlbumResult : Serializable {
    class AlbumDeleted(val albums: Array<Album>) : AlbumResult()
    class AlbumUpdated(val albumDetails: AlbumDetails) : AlbumResult()
}
