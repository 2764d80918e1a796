/*
 * Request object carrying the email address that the verification email is resent to.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCase

import io.reactivex.Observable

class ResendVerificationEmail(val email: String) : UseCase<Observable<Unit>>
