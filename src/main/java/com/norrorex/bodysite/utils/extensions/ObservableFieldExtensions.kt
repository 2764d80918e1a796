/*
 * Turns a data-binding ObservableField into an RxJava Observable so its values can feed the
 * Validator-based validation pipeline. Each subscription gets its own property-changed callback,
 * which is registered on subscribe and removed on dispose.
 */
package com.norrorex.bodysite.utils.extensions

import android.databinding.ObservableField
import com.norrorex.bodysite.utils.validation.ValidationResult
import com.norrorex.bodysite.utils.validation.ValidationRule
import io.reactivex.Observable
import io.reactivex.disposables.Disposables

fun <T> ObservableField<out T?>.toValidable(vararg rules: ValidationRule<in T>): Observable<ValidationResult<T>> = toObservable().toValidable(*rules)

fun <T> ObservableField<out T?>.toObservable(): Observable<T> = Observable.create { observer ->
    val initial = get()

    // Null values are skipped, both at first and on every change, so subscribers only receive
    // non-null values.
    if (initial != null) {
        observer.onNext(initial)
    }

    val callback = object : android.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: android.databinding.Observable?, propertyId: Int) {
            val value = get()

            if (value != null) {
                observer.onNext(value)
            }
        }
    }

    addOnPropertyChangedCallback(callback)

    observer.setDisposable(Disposables.fromAction { removeOnPropertyChangedCallback(callback) })
}
