/*
 * Request body carrying only the bonus content tab id, as a string.
 */
package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

class TabContentParameters(
        @SerializedName("bonus_content_tab_id")
        val tabId: String
)
