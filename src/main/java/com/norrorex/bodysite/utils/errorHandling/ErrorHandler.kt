package com.norrorex.bodysite.utils.errorHandling

interface ErrorHandler {
    /**
     * Returns true when the error has been dealt with and need not go further.
     */
    fun handle(ex: Throwable): Boolean
}
