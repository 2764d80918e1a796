/*
 * Holds the log-in form's username and password, reports whether they pass validation, and runs
 * the log-in request with the values current at call time.
 */
package com.norrorex.bodysite.presentation.login

import android.databinding.ObservableField
import com.norrorex.bodysite.dal.useCases.Login
import com.norrorex.bodysite.dal.useCases.LoginHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.extensions.toValidable
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.validation.ValidationResult
import com.norrorex.bodysite.utils.validation.rules.EmailRule
import com.norrorex.bodysite.utils.validation.rules.NotEmptyRule
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val errorHandler: BodySiteErrorHandler,
    private val loginHandler: LoginHandler
) : BodySiteViewModel() {

    /**
     * toValidable reads these fields for checking, and login reads them for the request; null
     * values are sent as empty strings.
     */
    val username = ObservableField<String>()
    val password = ObservableField<String>()

    /**
     * combineLatest waits until both fields have emitted, so startWith(false) covers the start. A
     * valid email with an empty password gives false.
     */
    val isValid: Observable<Boolean> = Observable.combineLatest(
        username.toValidable(EmailRule()),
        password.toValidable(NotEmptyRule()),
        BiFunction { name: ValidationResult<String>, pass: ValidationResult<String> -> name.isValid && pass.isValid }
    ).startWith(false)

    /**
     * A refused log-in is shown by errorHandler and completes empty, so the user can try again.
     */
    fun login(): Observable<Unit> = Observable.just(Login(username.get() ?: "", password.get() ?: ""))
        .flatMap { loginHandler.execute(it).trackActivity(activityIndicator) }
        .catchError(errorHandler)
}
