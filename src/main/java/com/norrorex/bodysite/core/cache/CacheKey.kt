/*
 * Supplies the string under which StartWithCached stores and finds answers.
 */
package com.norrorex.bodysite.core.cache

interface CacheKey {
    val key: String
}
