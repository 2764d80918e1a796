/*
 * Holds the first and last name typed in the name step and exposes whether both pass NotEmptyRule.
 * On submit it checks both with EmptyValidator before writing them into the shared NewAccount.
 */
package com.norrorex.bodysite.presentation.signUp.name

import android.databinding.ObservableField
import com.norrorex.bodysite.dal.models.auth.NewAccount
import com.norrorex.bodysite.presentation.signUp.step.SignUpStepViewModel
import com.norrorex.bodysite.utils.extensions.toValidable
import com.norrorex.bodysite.utils.validation.ValidationResult
import com.norrorex.bodysite.utils.validation.rules.NotEmptyRule
import com.norrorex.bodysite.utils.validation.validators.EmptyValidator
import com.norrorex.bodysite.utils.validation.validators.validate
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SignUpNameViewModel @Inject constructor() : SignUpStepViewModel() {

    val firstName = ObservableField<String>()
    val lastName = ObservableField<String>()

    /**
     * combineLatest emits only after both fields have emitted once, and startWith(false) keeps the
     * next button disabled until then.
     */
    val isValid = Observable.combineLatest(
        firstName.toValidable(NotEmptyRule()),
        lastName.toValidable(NotEmptyRule()),
        BiFunction { firstNameValidation: ValidationResult<String>, lastNameValidation: ValidationResult<String> ->
            firstNameValidation.isValid && lastNameValidation.isValid
        }
    ).startWith(false)

    override fun submit(data: NewAccount): Observable<Unit> {
        // Both fields are read once here, with null turned into an empty string, so the validators
        // and the write to data use the same values.
        val firstName = firstName.get() ?: ""
        val lastName = lastName.get() ?: ""

        return Observable
            .fromCallable {
                // If either validator throws, the stream errors before map runs and data is left
                // unchanged.
                firstName.validate(EmptyValidator())
                lastName.validate(EmptyValidator())
            }
            .map {
                data.firstName = firstName
                data.lastName = lastName
            }
    }

    override fun init(data: NewAccount) {}


}
