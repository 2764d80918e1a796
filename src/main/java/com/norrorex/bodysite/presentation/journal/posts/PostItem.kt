/*
 * One journal post as a list row, keyed by the hash of the post id.
 */
package com.norrorex.bodysite.presentation.journal.posts

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.journal.Post
import com.norrorex.bodysite.utils.recyclerView.IsViewModel
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

import java.text.DateFormat

class PostItem(val post: Post) : IdentifiableLayout, IsViewModel {
    override val layoutId = R.layout.item_post
    override val identity = post.id.hashCode()
    override var isDirty = false

    /**
     * Formatted in the default locale with a medium date and a short time; a post without a date
     * shows an empty string.
     */
    val date: String = post.date?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it) } ?: ""
}
