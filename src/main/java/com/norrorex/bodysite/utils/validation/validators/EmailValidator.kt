/*
 * Pairs the validation_email message with EmailValidatorLambda through SimpleValidator.
 */
package com.norrorex.bodysite.utils.validation.validators

import com.norrorex.bodysite.R

class EmailValidator : SimpleValidator<String>(R.string.validation_email, EmailValidatorLambda)
