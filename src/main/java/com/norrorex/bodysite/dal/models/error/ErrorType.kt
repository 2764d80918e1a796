/*
 * Known server error codes. Gson reads any other code as null in ServerError.
 */
package com.norrorex.bodysite.dal.models.error

import com.google.gson.annotations.SerializedName

enum class ErrorType {
    @SerializedName("invalid_grant") INVALID_GRANT,
    @SerializedName("invalid_user_status") INVALID_USER_STATUS
}
