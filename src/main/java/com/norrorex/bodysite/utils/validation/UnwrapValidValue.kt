package com.norrorex.bodysite.utils.validation

import com.norrorex.bodysite.utils.Title

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Passes on valid values; an invalid one ends the stream with an InvalidValue error carrying the
 * broken rule's message.
 */
class UnwrapValidValue<T> : ObservableTransformer<ValidationResult<T>, T> {

    override fun apply(upstream: Observable<ValidationResult<T>>): ObservableSource<T> =
            upstream.map { if (it.isValid) it.value else throw InvalidValue(it.error!!) }

    class InvalidValue(val error: Title) : RuntimeException()
}
