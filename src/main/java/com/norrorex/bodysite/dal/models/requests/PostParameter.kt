/*
 * Journal entry text, sent by JournalRepository.savePost under entry_text.
 */
package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

data class PostParameter(
        @SerializedName("entry_text")
        val text: String
)
