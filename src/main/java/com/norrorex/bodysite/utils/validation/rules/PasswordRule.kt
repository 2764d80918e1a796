/*
 * Rule that accepts passwords of eight characters or more through PasswordValidatorLambda: seven
 * characters fail and eight pass.
 */
package com.norrorex.bodysite.utils.validation.rules

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.validation.ValidationRule
import com.norrorex.bodysite.utils.validation.validators.PasswordValidatorLambda

/**
 * The default message is validation_password, and callers may give their own Title in its place.
 */
class PasswordRule(override val message: Title = Title.Resource(R.string.validation_password)) : ValidationRule<String> {
    override fun isValid(value: String) = PasswordValidatorLambda(value)
}
