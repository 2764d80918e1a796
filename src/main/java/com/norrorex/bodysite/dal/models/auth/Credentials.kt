package com.norrorex.bodysite.dal.models.auth

/**
 * The body of a login request.
 */
data class Credentials(val username: String, val password: String)
