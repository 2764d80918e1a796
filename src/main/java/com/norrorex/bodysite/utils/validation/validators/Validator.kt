/*
 * Invoking runs the check and throws ValidationException when it returns an error id.
 */
package com.norrorex.bodysite.utils.validation.validators

abstract class Validator<T>(private val validator: (T) -> Int?) {

    operator fun invoke(value: T) {
        validator(value)?.let { throw ValidationException(it) }
    }
}
