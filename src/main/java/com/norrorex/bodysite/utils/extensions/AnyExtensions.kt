package com.norrorex.bodysite.utils.extensions

/**
 * Runs block on this value when it is not null and returns its result; null otherwise.
 */
inline infix fun <T, R> T?.using(block: T.() -> R): R? = this?.block()

@JvmName("usingValue")
inline fun <T, R> using(value: T?, block: T.() -> R): R? = value.using(block)

/**
 * Runs block on this with the value when the value is not null; returns this either way.
 */
inline fun <T, P> T.useAlso(value: P?, block: T.(P) -> Unit): T {
    value?.let { block(it) }
    return this
}

inline fun <reified T> Any?.cast(): T? = this as? T
