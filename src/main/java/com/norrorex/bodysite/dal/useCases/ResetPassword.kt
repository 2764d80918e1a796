package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCase

import io.reactivex.Observable

/**
 * Carries the address a password reset link should be sent to.
 */
class ResetPassword(val email: String) : UseCase<Observable<Unit>>
