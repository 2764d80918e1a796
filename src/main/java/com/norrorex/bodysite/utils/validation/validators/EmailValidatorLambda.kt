/*
 * Case-insensitive check for local part, @, domain and a 2–6-letter ending.
 */
package com.norrorex.bodysite.utils.validation.validators

import kotlin.text.Regex
import kotlin.text.RegexOption

internal val EmailValidatorLambda: (String) -> Boolean = {
    Regex("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", RegexOption.IGNORE_CASE).matches(it)
}
