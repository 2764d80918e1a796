/*
 * Carries one plan's title, numeric id, short description and photo, which Gson fills from the
 * plan_-prefixed JSON keys.
 */
package com.norrorex.bodysite.dal.models

import com.google.gson.annotations.SerializedName

data class Plan(

        @SerializedName("plan_title")
        var title: String,

        @SerializedName("plan_id")
        var id: Long,

        @SerializedName("plan_short_desc")
        var description: String,

        @SerializedName("plan_photo")
        var photo: String
)
