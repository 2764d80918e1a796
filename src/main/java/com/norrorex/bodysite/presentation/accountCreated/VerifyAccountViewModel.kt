/*
 * Holds the state of the verification screen and runs the resend request against the injected
 * handler.
 */
package com.norrorex.bodysite.presentation.accountCreated

import android.databinding.ObservableField

import com.norrorex.bodysite.dal.useCases.ResendVerificationEmail
import com.norrorex.bodysite.dal.useCases.ResendVerificationEmailHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.handleError

import io.reactivex.Observable

import javax.inject.Inject

class VerifyAccountViewModel @Inject constructor(private val errorHandler: BodySiteErrorHandler,
                                                 private val resendVerificationEmailHandler: ResendVerificationEmailHandler): BodySiteViewModel() {

    /**
     * Starts false; VerifyAccountActivity replaces it with the flag from its intent.
     */
    val afterRegistration = ObservableField(false)

    /**
     * Each call wraps the email in a ResendVerificationEmail use case and runs it through the
     * handler. Progress is reported through the inherited activityIndicator, and the stream then
     * goes through handleError with the injected error handler.
     */
    fun resendEmail(email: String): Observable<Unit> = Observable.just(ResendVerificationEmail(email))
        .flatMap { resendVerificationEmailHandler.execute(it).trackActivity(activityIndicator) }
        .handleError(errorHandler)
}
