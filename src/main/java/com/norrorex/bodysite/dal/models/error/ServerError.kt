package com.norrorex.bodysite.dal.models.error

/**
 * The body of a failed response; error is null for kinds the app doesn't know.
 */
data class ServerError(val error: ErrorType?)
