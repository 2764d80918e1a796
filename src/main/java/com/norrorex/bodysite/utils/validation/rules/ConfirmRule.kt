package com.norrorex.bodysite.utils.validation.rules

import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.validation.ValidationRule

/**
 * Valid when the value equals the one to confirm, read afresh at each check.
 */
class ConfirmRule<T>(override val message: Title, private val confirmed: () -> T) : ValidationRule<T> {
    override fun isValid(value: T) = value == confirmed()
}
