/*
 * Predicate that is true for any value except null.
 */
package com.norrorex.bodysite.utils.validation.validators

internal val NotNullValidatorLambda: (Any?) -> Boolean = {
    it != null
}
