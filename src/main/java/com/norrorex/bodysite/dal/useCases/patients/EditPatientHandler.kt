/*
 * Updates a patient's name, email and contact number through separate repository calls, sending
 * only the fields that are non-null, and merges the three statuses into one.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.cache.Cache
import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.WithStatus
import com.norrorex.bodysite.dal.models.requests.ChangeContactNumberParameter
import com.norrorex.bodysite.dal.models.requests.ChangeEmailParameter
import com.norrorex.bodysite.dal.models.requests.ChangeNameParameter
import com.norrorex.bodysite.dal.repositories.PatientsRepository

import io.reactivex.Observable
import io.reactivex.functions.Function3

import javax.inject.Inject

class EditPatientHandler @Inject constructor(
    private val patientsRepository: PatientsRepository,
    private val cache: Cache
) : UseCaseHandler<Observable<WithStatus>, EditPatient> {

    override fun execute(useCase: EditPatient): Observable<WithStatus> {
        // The profile entry is removed as soon as execute runs, even before anyone subscribes, so
        // the next GetPatientProfile for this id finds nothing under its key.
        cache.remove(GetPatientProfile(useCase.id).key)
        // The name changes only when both parts are given; a lone first or last name is skipped
        // and counts as positive.
        val updateName: Observable<WithStatus> = if (useCase.firstName != null && useCase.lastName != null) {
            patientsRepository.updateName(Parameters(ChangeNameParameter(useCase.id, useCase.firstName, useCase.lastName)))
        } else {
            Observable.just(WithStatus.positive)
        }

        val updateEmail: Observable<WithStatus> = if (useCase.email != null) {
            patientsRepository.updateEmail(Parameters(ChangeEmailParameter(useCase.id, useCase.email)))
        } else {
            Observable.just(WithStatus.positive)
        }

        val updateContactNumber: Observable<WithStatus> = if (useCase.contactNumber != null) {
            patientsRepository.updateContactInfo(Parameters(ChangeContactNumberParameter(useCase.id, useCase.contactNumber)))
        } else {
            Observable.just(WithStatus.positive)
        }

        // zip waits for one item from each source, so a single merged status comes out once all
        // three have answered, merged name, then email, then contact.
        return Observable.zip(
            updateName,
            updateEmail,
            updateContactNumber,
            Function3<WithStatus, WithStatus, WithStatus, WithStatus> { s1, s2, s3 -> s1.merge(s2).merge(s3) }
        )
    }
}
