package com.norrorex.bodysite.utils.validation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Checks each value against the rules in order; the first rule broken gives the result's error.
 */
class Validator<T>(private vararg val rules: ValidationRule<in T>) : ObservableTransformer<T, ValidationResult<T>> {

    override fun apply(upstream: Observable<T>): ObservableSource<ValidationResult<T>> =
            upstream.map { value -> ValidationResult(value, rules.firstOrNull { !it.isValid(value) }?.message) }
}
