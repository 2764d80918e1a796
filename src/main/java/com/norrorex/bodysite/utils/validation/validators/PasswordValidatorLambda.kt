package com.norrorex.bodysite.utils.validation.validators

/**
 * A password needs at least eight characters.
 */
internal val PasswordValidatorLambda: (String) -> Boolean = {
    it.length >= 8
}
