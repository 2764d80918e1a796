/*
 * Gson maps the server's snake_case patient fields onto Account through SerializedName. The status
 * text becomes a UserStatus, and the class is Java-serializable.
 */
package com.norrorex.bodysite.dal.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A patient as listed to a provider.
 */
data class Account(
        @SerializedName("user_id") val userId: String,
        @SerializedName("first_name") val firstName: String,
        @SerializedName("last_name") val lastName: String,
        @SerializedName("profile_initials") val initials: String,
        @SerializedName("profile_photo") val photoUrl: String,
        @SerializedName("user_status_text") val status: UserStatus
) : Serializable {
    /**
     * Built on every read, so firstName "A" and lastName "B" give "A B". An empty part leaves a
     * stray space.
     */
    val fullName get() = "$firstName $lastName"
}
