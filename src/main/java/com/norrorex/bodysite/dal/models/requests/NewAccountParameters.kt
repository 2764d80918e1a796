/*
 * Mutable Gson request body for creating an account, with fields defaulting to empty strings or
 * null so it can be built empty and filled in.
 */
package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

data class NewAccountParameters (
        @SerializedName("first_name")
        var firstName: String = "",
        @SerializedName("last_name")
        var lastName: String = "",
        @SerializedName("email_address")
        var email: String = "",
        @SerializedName("password")
        var password: String = "",
        @SerializedName("plan_id")
        var planId: Long? = null,
        @SerializedName("plan_start_date")
        var planStartDate: String? = null
) {
    /**
     * This is declared in the body, so it is left out of equals and copy, yet Gson still writes
     * 34796 into every request.
     */
    @SerializedName("provider_id")
    val providerId = 34796
}
