/*
 * Adapts a yes/no predicate to Validator: true gives no error, and false reports the given string
 * resource.
 */
package com.norrorex.bodysite.utils.validation.validators

import android.support.annotation.StringRes

abstract class SimpleValidator<T>(
        @StringRes private val message: Int,
        private val validator: (T) -> Boolean)
    : Validator<T>({
    when (validator(it)) {
        true -> null
        else -> message
    }
})
