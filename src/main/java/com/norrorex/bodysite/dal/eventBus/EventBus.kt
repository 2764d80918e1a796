package com.norrorex.bodysite.dal.eventBus

import io.reactivex.Observable

/**
 * An app-wide stream of changes of one kind.
 */
interface EventBus<T> {
    fun observe(): Observable<T>
    fun notifyChange(value: T)
}
