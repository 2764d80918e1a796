/*
 * Adds RxJava Observable operators for validation, error handling with ErrorHandler lists,
 * Converter mapping and combining streams into pairs or triples. Both handler-based error
 * operators go through catchError, which replaces a failed stream with the Observable its function
 * returns. They differ in whether a matching handler ends the stream quietly.
 */
package com.norrorex.bodysite.utils.extensions

import com.norrorex.bodysite.utils.Converter
import com.norrorex.bodysite.utils.errorHandling.ErrorHandler
import com.norrorex.bodysite.utils.validation.ValidationResult
import com.norrorex.bodysite.utils.validation.ValidationRule
import com.norrorex.bodysite.utils.validation.Validator
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import kotlin.Pair
import kotlin.Triple

fun <T> Observable<T>.toValidable(vararg rules: ValidationRule<in T>): Observable<ValidationResult<T>> = compose(Validator(*rules))

fun <T> Observable<T>.catchError(handler: (Throwable) -> Observable<T>): Observable<T> =
        onErrorResumeNext(handler)

fun <T> Observable<T>.catchError(vararg handlers: ErrorHandler): Observable<T> = catchError { ex ->
    val handler = handlers.firstOrNull { it.handle(ex) }

    // The first handler returning true swallows the error and the stream completes empty; if none
    // does, the original error goes on downstream.
    when (handler) {
        null -> Observable.error(ex)
        else -> Observable.empty()
    }
}

/**
 * Handlers run in order only until one returns true, and the error is re-emitted regardless.
 */
fun <T> Observable<T>.handleError(vararg handlers: ErrorHandler): Observable<T> = catchError { ex ->
    handlers.any { it.handle(ex) }

    Observable.error(ex)
}

// Emits the last n items as an array once n items have been collected
private inline fun <reified T> Observable<T>.nwise(n: Int) =
        scan(mutableListOf<T>()) { list, item ->
            list.add(item)
            // Dropping the oldest item keeps at most n items: for n = 2 and items 1, 2, 3 the
            // lists are [1], [1, 2], [2, 3], and only the last two pass the size filter.
            if (list.size > n) list.removeAt(0)
            list
        }.filter { it.size == n }.map { it.toTypedArray() }

private inline fun <reified T> Observable<T>.pairwise() = nwise(2).map { (a, b) -> Pair(a, b) }

fun <TIn, TOut> Observable<TIn>.map(converter: Converter<in TIn, out TOut>) = map { converter.convert(it) }

fun <T, O> Observable<T>.subscribeDisposable(observer: O): Disposable where O : Disposable, O : Observer<T> {
    subscribe(observer)

    return observer
}

/**
 * Maps a list of objects to another list of objects, using the provided converter.
 * @param converter The converter to use.
 */
fun <TIn, TOut> Observable<List<TIn>>.mapAll(converter: Converter<in TIn, out TOut>) = map { list -> list.map(converter) }

/**
 * Nothing is emitted until both sources have emitted; after that, each new value from either side
 * is paired with the other's latest value.
 */
fun <T, O> Observable<T>.combineWith(other: ObservableSource<O>): Observable<Pair<T, O>> =
        Observable.combineLatest(this, other, BiFunction<T, O, Pair<T, O>> { p, q -> Pair(p, q) })

fun <A, B, C> Observable<A>.combineWith(first: ObservableSource<B>, second: ObservableSource<C>) =
        combineWith(first).combineWith(second).map { (a, b) -> Triple(a.first, a.second, b) }
