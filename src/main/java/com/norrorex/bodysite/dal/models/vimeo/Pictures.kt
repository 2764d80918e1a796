package com.norrorex.bodysite.dal.models.vimeo

/**
 * A Vimeo video's thumbnail in several sizes, smallest first.
 */
data class Pictures(val sizes: List<Size>) {

    data class Size(val link: String)
}
