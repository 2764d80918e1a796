/*
 * Rule that checks an address with EmailValidatorLambda and reports the validation_email string
 * unless given another message.
 */
package com.norrorex.bodysite.utils.validation.rules

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.validation.ValidationRule
import com.norrorex.bodysite.utils.validation.validators.EmailValidatorLambda

/**
 * Callers may pass their own Title, but the check stays the same lambda.
 */
class EmailRule(override val message: Title = Title.Resource(R.string.validation_email)) : ValidationRule<String> {
    override fun isValid(value: String) = EmailValidatorLambda(value)
}
