package com.norrorex.bodysite.core.cache

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Emits the cached answer for the key first, if there is one, then the fresh ones, which it caches.
 */
class StartWithCached<T>(private val cache: Cache, private val key: CacheKey) : ObservableTransformer<T, T> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        val fresh = upstream.doOnNext { cache.put(key.key, it as Any) }
        val cached = cache.get(key.key) as T?
        return if (cached != null) fresh.startWith(cached) else fresh
    }
}
