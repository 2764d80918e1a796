/*
 * Fetches patient tracking for the date in a GetPatientTracking request: the date parameter is
 * wrapped in Parameters and sent to the repository, and each response is unwrapped to its data.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.activity.PatientTracking
import com.norrorex.bodysite.dal.repositories.TrackActivityRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetPatientTrackingHandler @Inject constructor(private val trackActivityRepository: TrackActivityRepository): UseCaseHandler<Observable<PatientTracking>, GetPatientTracking> {

    override fun execute(useCase: GetPatientTracking): Observable<PatientTracking> {
        // Only the data field reaches subscribers, and the rest of each response is dropped here.
        return trackActivityRepository.patientTracking(Parameters(useCase.dateParameter)).map { it.data }
    }
}
