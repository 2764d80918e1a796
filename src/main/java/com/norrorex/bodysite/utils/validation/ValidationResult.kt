package com.norrorex.bodysite.utils.validation

import com.norrorex.bodysite.utils.Title

/**
 * A value with the message of the first rule it broke, or no message when it broke none.
 */
class ValidationResult<T>(val value: T, val error: Title? = null) {
    val isValid: Boolean get() = error == null
}
