/*
 * Use case carrying the NewAccount to enroll; EnrollPatientHandler executes it and yields an
 * Observable of Unit.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.auth.NewAccount

import io.reactivex.Observable

import kotlin.Unit

class EnrollPatient(val account: NewAccount) : UseCase<Observable<Unit>>
