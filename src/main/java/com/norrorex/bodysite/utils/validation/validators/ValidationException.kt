/*
 * Unchecked exception carrying the string resource id of the failed check.
 */
package com.norrorex.bodysite.utils.validation.validators

import android.support.annotation.StringRes

class ValidationException(@StringRes val messageId: Int) : RuntimeException()
