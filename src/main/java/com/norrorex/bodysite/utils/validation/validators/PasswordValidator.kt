/*
 * Applies the same eight-character check with the validation_password message.
 */
package com.norrorex.bodysite.utils.validation.validators

import com.norrorex.bodysite.R

class PasswordValidator : SimpleValidator<String>(R.string.validation_password, PasswordValidatorLambda)
