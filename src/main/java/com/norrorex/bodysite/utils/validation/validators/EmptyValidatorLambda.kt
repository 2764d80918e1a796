/*
 * True when the string has at least one non-whitespace character.
 */
package com.norrorex.bodysite.utils.validation.validators

internal val EmptyValidatorLambda: (String) -> Boolean = {
    !it.isBlank()
}
