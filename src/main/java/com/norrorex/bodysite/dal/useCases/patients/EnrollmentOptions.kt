/*
 * Request for patient enrollment options; it takes no input, so instances carry nothing.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.patients.PatientEnrollmentOptions

import io.reactivex.Observable

class EnrollmentOptions : UseCase<Observable<PatientEnrollmentOptions>>
