/*
 * Runs validators in order until one throws; a null field is validated as "".
 */
package com.norrorex.bodysite.utils.validation.validators

import android.databinding.ObservableField

fun <T> T.validate(vararg validators: Validator<T>) {
    validators.forEach {
        it(this)
    }
}

fun ObservableField<String>.validate(vararg validators: Validator<String>) {
    (get() ?: "").validate(*validators)
}
