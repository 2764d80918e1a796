/*
 * Broadcasts a bare logout signal to subscribers through one app-wide PublishSubject, which
 * delivers only to current subscribers and replays nothing.
 */
package com.norrorex.bodysite.dal.eventBus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogOutEventBus @Inject constructor(): EventBus<Unit> {
    private val subject = PublishSubject.create<Unit>()
    override fun observe(): Observable<Unit> {
        return subject
    }

    override fun notifyChange(value: Unit) {
        subject.onNext(value)
    }

}
