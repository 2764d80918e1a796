/*
 * Holds the email typed on the reset screen, reports whether it passes EmailRule, and sends the
 * reset request for it.
 */
package com.norrorex.bodysite.presentation.resetPassword

import android.databinding.ObservableField
import com.norrorex.bodysite.dal.useCases.ResetPassword
import com.norrorex.bodysite.dal.useCases.ResetPasswordHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.extensions.toValidable
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.validation.rules.EmailRule
import io.reactivex.Observable
import javax.inject.Inject

class ResetPasswordViewModel @Inject constructor(
    private val errorHandler: BodySiteErrorHandler,
    private val resetPasswordHandler: ResetPasswordHandler
) : BodySiteViewModel() {

    val email = ObservableField<String>()

    /**
     * Validity follows each change of the email field; startWith(false) gives a subscriber a value
     * before any typing.
     */
    val isValid: Observable<Boolean> = email.toValidable(EmailRule()).map { it.isValid }.startWith(false)

    /**
     * A refused request is shown by errorHandler and completes empty, so the user can try again.
     */
    fun resetPassword(): Observable<Unit> = Observable.just(ResetPassword(email.get() ?: ""))
        .flatMap { resetPasswordHandler.execute(it).trackActivity(activityIndicator) }
        .catchError(errorHandler)
}
