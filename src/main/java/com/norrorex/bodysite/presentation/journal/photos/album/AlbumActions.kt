/*
 * The two ways to add a photo to an album, gallery and camera, each labelled with a string
 * resource.
 */
package com.norrorex.bodysite.presentation.journal.photos.album

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled

enum class AlbumActions(override val title: Title) : Titled {
    CHOOSE_FROM_GALLERY(Title.Resource(R.string.gallery)),
    TAKE_A_PHOTO(Title.Resource(R.string.camera))
}
