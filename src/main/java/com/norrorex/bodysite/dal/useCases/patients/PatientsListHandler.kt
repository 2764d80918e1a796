/*
 * Fetches the patients from the patients repository without parameters and emits each response's
 * data, a list of Account. The use case itself is ignored.
 */
package com.norrorex.bodysite.dal.useCases.patients

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Account
import com.norrorex.bodysite.dal.repositories.PatientsRepository

import io.reactivex.Observable

import javax.inject.Inject

class PatientsListHandler @Inject constructor(private val patientsRepository: PatientsRepository) : UseCaseHandler<Observable<List<Account>>, PatientsList> {
    override fun execute(useCase: PatientsList): Observable<List<Account>> = patientsRepository.patients().map { it.data }
}
