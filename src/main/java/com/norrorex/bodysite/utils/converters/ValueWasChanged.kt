package com.norrorex.bodysite.utils.converters

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/** False for the value there is at subscription, true once another value comes. */
class ValueWasChanged<T> : ObservableTransformer<T, Boolean> {
    override fun apply(upstream: Observable<T>): ObservableSource<Boolean> =
            upstream.skip(1).map { true }.startWith(false)
}
