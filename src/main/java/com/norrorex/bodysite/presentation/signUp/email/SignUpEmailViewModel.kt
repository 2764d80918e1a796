/*
 * Holds the email typed in this step. isValid checks it against EmailRule on each change.
 * checkEmailAvailability queries the handler, shows progress through activityIndicator and passes
 * any error to errorHandler instead of failing the stream. submit validates the email again and
 * copies it into the shared NewAccount.
 */
package com.norrorex.bodysite.presentation.signUp.email

import android.databinding.ObservableField
import com.norrorex.bodysite.dal.models.auth.NewAccount
import com.norrorex.bodysite.dal.useCases.EmailAvailabilityHandler
import com.norrorex.bodysite.dal.useCases.patients.CheckEmailAvailability
import com.norrorex.bodysite.presentation.signUp.step.SignUpStepViewModel
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.extensions.toValidable
import com.norrorex.bodysite.utils.validation.rules.EmailRule
import com.norrorex.bodysite.utils.validation.validators.EmailValidator
import com.norrorex.bodysite.utils.validation.validators.EmptyValidator
import com.norrorex.bodysite.utils.validation.validators.validate
import io.reactivex.Observable
import javax.inject.Inject

class SignUpEmailViewModel @Inject constructor(
      private val errorHandler: BodySiteErrorHandler
    , private val emailAvailability: EmailAvailabilityHandler
) : SignUpStepViewModel() {

    val email = ObservableField<String>()

    /**
     * startWith(false) gives subscribers a value before any input, so the next button starts
     * disabled.
     */
    val isValid: Observable<Boolean> = email.toValidable(EmailRule())
        .map { it.isValid }
        .startWith(false)

    fun checkEmailAvailability() = emailAvailability
        .execute(CheckEmailAvailability(email.get()!!))
        .trackActivity(activityIndicator)
        .map { it.isSuccess }
        .catchError {
            errorHandler.handle(it)
            Observable.empty<Boolean>()
        }

    override fun init(data: NewAccount) { /*NOP*/ }

    override fun submit(data: NewAccount): Observable<Unit> {
        // The email is read once, before subscription; a null value becomes an empty string that
        // EmptyValidator then checks.
        val rawEmail = email.get() ?: ""
        // Inside fromCallable any exception from validate becomes onError, so the map that sets
        // data.email is skipped.
        return Observable.fromCallable<Unit> {
            rawEmail.validate(EmptyValidator(), EmailValidator())
        }.map { data.email = rawEmail }
    }
}
