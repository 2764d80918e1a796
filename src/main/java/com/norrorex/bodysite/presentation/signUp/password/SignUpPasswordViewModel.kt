/*
 * Holds the password and its repeat for the password step, and exposes whether the password meets
 * PasswordRule and both entries match. On submit it validates both again and then stores only the
 * password in NewAccount.
 */
package com.norrorex.bodysite.presentation.signUp.password

import android.databinding.ObservableField
import com.norrorex.bodysite.dal.models.auth.NewAccount
import com.norrorex.bodysite.presentation.signUp.step.SignUpStepViewModel
import com.norrorex.bodysite.utils.extensions.toObservable
import com.norrorex.bodysite.utils.extensions.toValidable
import com.norrorex.bodysite.utils.validation.ValidationResult
import com.norrorex.bodysite.utils.validation.rules.PasswordRule
import com.norrorex.bodysite.utils.validation.validators.EmptyValidator
import com.norrorex.bodysite.utils.validation.validators.PasswordValidator
import com.norrorex.bodysite.utils.validation.validators.RepeatedPasswordValidator
import com.norrorex.bodysite.utils.validation.validators.validate
import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject

class SignUpPasswordViewModel @Inject constructor() : SignUpStepViewModel() {

    val password = ObservableField<String>()
    val repeatedPassword = ObservableField<String>()

    /**
     * Emits true only when the password is valid and the two strings are equal, so "abc123" and
     * "abc124" give false. startWith(false) covers the time before all three sources have emitted.
     */
    val isValid = Observable.combineLatest(
        password.toValidable(PasswordRule()),
        password.toObservable(),
        repeatedPassword.toObservable(),
        Function3 { passwordValidation: ValidationResult<String>, password: String, repeatedPassword: String ->
            passwordValidation.isValid && (password == repeatedPassword)
        }
    ).startWith(false)

    override fun submit(data: NewAccount): Observable<Unit> {
        // Each field is read once, with null turned into an empty string, so validation and the
        // write see the same snapshot.
        val password = password.get() ?: ""
        val repeatedPassword = repeatedPassword.get() ?: ""

        return Observable
            .fromCallable {
                password.validate(EmptyValidator(), PasswordValidator())
                // The repeat is checked against the captured password. If this throws, the stream
                // errors and the map that sets data.password is skipped.
                repeatedPassword.validate(EmptyValidator(), RepeatedPasswordValidator(password))
            }
            .map { data.password = password }
    }

    override fun init(data: NewAccount) {}

}
