package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

/**
 * The ids of the log records to delete.
 */
class RecordsParameter(
        @SerializedName("record_ids")
        val ids: Array<String>
)
