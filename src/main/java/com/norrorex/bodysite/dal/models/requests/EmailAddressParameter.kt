/*
 * Request body carrying only an email address, as email_address.
 */
package com.norrorex.bodysite.dal.models.requests

import com.google.gson.annotations.SerializedName

data class EmailAddressParameter(
        @SerializedName("email_address")
        val email: String
)
