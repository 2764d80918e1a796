/*
 * Fetches all activity tracked in a date range by sending the DateParameter to the activity
 * repository, with its patientId replaced by the use case's.
 */
package com.norrorex.bodysite.dal.useCases.tracking.activity

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.activity.Activities
import com.norrorex.bodysite.dal.models.requests.DateParameter
import com.norrorex.bodysite.dal.repositories.TrackActivityRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Everything tracked in a date range, for a patient or (null) the user.
 */
class TrackActivity(val dateParameter: DateParameter, val patientId: String? = null) : UseCase<Observable<Activities>>

class TrackActivityHandler @Inject constructor(private val repository: TrackActivityRepository) : UseCaseHandler<Observable<Activities>, TrackActivity> {
    /**
     * copy keeps the given range but always overwrites patientId, so a patientId already in
     * dateParameter is replaced, with null when the use case has none.
     */
    override fun execute(useCase: TrackActivity): Observable<Activities> = repository.trackActivity(Parameters(useCase.dateParameter.copy(patientId = useCase.patientId)))
}
