/*
 * Names the two measurement systems with display titles; Gson also reads the alternates "lb" and
 * "kg" as imperial and metric, but writes the primary names.
 */
package com.norrorex.bodysite.dal.models

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class Units: Serializable, Titled {
    @SerializedName("imperial", alternate = ["lb"])
    IMPERIAL {
        override val title = Title.Resource(R.string.imperial)
    },
    @SerializedName("metric", alternate = ["kg"])
    METRIC {
        override val title = Title.Resource(R.string.metric)
    };
}
