/*
 * Fetches a patient's journal posts. The handler wraps patientId in PatientParameter, asks the
 * patients repository and turns each response's data into a List.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.journal.Post
import com.norrorex.bodysite.dal.models.requests.PatientParameter
import com.norrorex.bodysite.dal.repositories.PatientsRepository
import io.reactivex.Observable
import javax.inject.Inject

/** A patient's journal posts. */
class PatientPosts(val patientId: String) : UseCase<Observable<List<Post>>>

class PatientPostsHandler @Inject constructor(private val repository: PatientsRepository) : UseCaseHandler<Observable<List<Post>>, PatientPosts> {
    /**
     * toList copies the response data into a new List, so the emitted value has the List<Post>
     * type the use case declares.
     */
    override fun execute(useCase: PatientPosts): Observable<List<Post>> =
        repository.patientPosts(Parameters(PatientParameter(useCase.patientId))).map { it.data.toList() }
}
