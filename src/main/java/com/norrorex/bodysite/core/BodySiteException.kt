package com.norrorex.bodysite.core

import java.io.IOException

/**
 * Errors of the app's own. An IOException, so it can be thrown from an OkHttp interceptor.
 */
sealed class BodySiteException(message: String? = null) : IOException(message) {
    class SessionExpired : BodySiteException("Session expired")
    class Server(message: String?) : BodySiteException(message)
}
