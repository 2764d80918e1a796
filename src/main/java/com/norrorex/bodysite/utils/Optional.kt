package com.norrorex.bodysite.utils

/**
 * A value that may be absent, for streams that can't carry null.
 */
data class Optional<T>(val value: T?) : java.io.Serializable {
    val hasValue: Boolean get() = value != null
}
