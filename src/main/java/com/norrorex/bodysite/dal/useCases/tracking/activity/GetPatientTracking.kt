/*
 * Request object holding the date parameter that GetPatientTrackingHandler wraps in Parameters and
 * passes to the repository.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.activity.PatientTracking
import com.norrorex.bodysite.dal.models.requests.DateParameter

import io.reactivex.Observable

class GetPatientTracking (val dateParameter: DateParameter): UseCase<Observable<PatientTracking>>
