package com.norrorex.bodysite.dal.models

/**
 * What the app shows of a user.
 */
interface UserProfile {
    val id: String
    val username: String
    val initials: String
    val photoUrl: String
    val email: String
    val contactNumber: String?
}
