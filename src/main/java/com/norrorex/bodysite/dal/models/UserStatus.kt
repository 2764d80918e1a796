/*
 * Maps the server's four account status strings, including the spaced "Not Activated", to enum
 * constants that each hold a string-resource title.
 */
package com.norrorex.bodysite.dal.models

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.google.gson.annotations.SerializedName

enum class UserStatus: Titled {
    @SerializedName("Activated")
    ACTIVATED {
        override val title: Title.Resource = Title.Resource(R.string.activated)
    },
    @SerializedName("Not Activated")
    NOT_ACTIVATED {
        override val title: Title.Resource = Title.Resource(R.string.not_activated)
    },
    @SerializedName("Deactivated")
    DEACTIVATED {
        override val title: Title.Resource = Title.Resource(R.string.deactivated)
    },
    /**
     * Gson matches only the exact string "Other", so this is not a fallback for unknown statuses.
     */
    @SerializedName("Other")
    OTHER {
        override val title: Title.Resource = Title.Resource(R.string.other)
    }
}
