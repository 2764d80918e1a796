/*
 * Keeps the latest value per key in one map, with every call synchronized on the instance so
 * threads take turns.
 */
package com.norrorex.bodysite.core.cache

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The last answers the app received, in memory, by key.
 */
@Singleton
class Cache @Inject constructor() {
    private val values = HashMap<String, Any>()

    @Synchronized
    fun put(key: String, value: Any) {
        // A repeated key replaces the earlier value.
        values[key] = value
    }

    @Synchronized
    fun get(key: String): Any? = values[key]

    @Synchronized
    fun remove(key: String) {
        values.remove(key)
    }

    @Synchronized
    fun clear() {
        values.clear()
    }
}
