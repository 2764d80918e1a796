/*
 * Pairs the validation_required message with EmptyValidatorLambda through SimpleValidator.
 */
package com.norrorex.bodysite.utils.validation.validators

import com.norrorex.bodysite.R

class EmptyValidator : SimpleValidator<String>(R.string.validation_required, EmptyValidatorLambda)
