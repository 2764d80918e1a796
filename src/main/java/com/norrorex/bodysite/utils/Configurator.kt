package com.norrorex.bodysite.utils

/**
 * Sets up a target, e.g. a view, and returns what the caller keeps of it (a Disposable, a stream,
 * the target itself).
 */
interface Configurator<in T, out R> {
    fun configure(target: T): R
}

infix fun <T, R> T.apply(configurator: Configurator<T, R>): R = configurator.configure(this)

@JvmName("applyTo")
fun <T, R> apply(target: T, configurator: Configurator<T, R>): R = configurator.configure(target)
