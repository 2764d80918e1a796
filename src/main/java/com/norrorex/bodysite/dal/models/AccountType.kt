/*
 * Maps the server's account_type strings "patient" and "provider" onto these constants.
 */
package com.norrorex.bodysite.dal.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class AccountType : Serializable {
    @SerializedName("patient") PATIENT,
    @SerializedName("provider") PROVIDER
}
