/*
 * Loads the plans offered at sign-up from AuthRepository, sending a ProviderIdParameter built with
 * no arguments.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Plan
import com.norrorex.bodysite.dal.models.requests.ProviderIdParameter
import com.norrorex.bodysite.dal.repositories.AuthRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetPlansHandler @Inject constructor(private val authRepository: AuthRepository) : UseCaseHandler<Observable<List<Plan>>, GetPlans> {

    override fun execute(useCase: GetPlans): Observable<List<Plan>> =
            authRepository.getSignUpPlans(Parameters(ProviderIdParameter())).map {
                // orEmpty turns a null plans list into an empty one, so a response without plans
                // emits emptyList() rather than null.
                it.data.plans.orEmpty()
            }
}
