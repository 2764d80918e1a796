/*
 * Carries one email address; whatever handles it answers with a Status.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.Status

import io.reactivex.Observable

class CheckEmailAvailability(val email: String) : UseCase<Observable<Status>>
