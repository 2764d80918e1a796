/*
 * Takes any value, nullable too, and checks it with NotNullValidatorLambda.
 */
package com.norrorex.bodysite.utils.validation.validators

import com.norrorex.bodysite.R

class NotNullValidator : SimpleValidator<Any?>(R.string.validation_selection, NotNullValidatorLambda)
