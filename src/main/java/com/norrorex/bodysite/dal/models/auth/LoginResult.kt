package com.norrorex.bodysite.dal.models.auth

import com.google.gson.annotations.SerializedName
import com.norrorex.bodysite.dal.models.AccountType

/**
 * What the server answers to a successful log-in.
 */
class LoginResult(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("account_type") val accountType: AccountType
)
