package com.norrorex.bodysite.utils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.atomic.AtomicInteger

/**
 * Emits, on the main thread, whether any stream tracked by it is running: true from the first
 * subscription until the last tracked stream ends or is disposed.
 */
class RxActivityIndicator : Observable<Boolean>() {
    private val running = AtomicInteger()
    private val count = BehaviorSubject.createDefault(0).toSerialized()
    private val loading = count.map { it > 0 }.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())

    override fun subscribeActual(observer: Observer<in Boolean>) = loading.subscribe(observer)

    fun <T> track(source: Observable<T>): Observable<T> = source
            .doOnSubscribe { count.onNext(running.incrementAndGet()) }
            .doFinally { count.onNext(running.decrementAndGet()) }
}

fun <T> Observable<T>.trackActivity(indicator: RxActivityIndicator): Observable<T> = indicator.track(this)
