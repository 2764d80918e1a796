/*
 * Fails with the passwords-differ message unless the value equals the given password.
 */
package com.norrorex.bodysite.utils.validation.validators

import com.norrorex.bodysite.R

class RepeatedPasswordValidator(password: String) : SimpleValidator<String>(
        R.string.validation_passwords_differ,
        { password == it })
