/*
 * Maps the Gson codes "m" and "f" to two gender constants, each giving a string-resource title for
 * display.
 */
package com.norrorex.bodysite.dal.models

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class Gender : Titled, Serializable {
    @SerializedName("m")
    MALE {
        override val title: Title.Resource = Title.Resource(R.string.male)
    },
    @SerializedName("f")
    FEMALE {
        override val title: Title.Resource = Title.Resource(R.string.female)
    }
}
