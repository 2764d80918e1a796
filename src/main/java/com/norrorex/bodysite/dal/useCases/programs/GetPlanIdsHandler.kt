/*
 * Serves the GetPlanIds use case by fetching plans from TaskRepository and emitting only the data
 * part of each response.
 */
package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.program.PlanList
import com.norrorex.bodysite.dal.repositories.TaskRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetPlanIdsHandler @Inject constructor(
        private val taskRepository: TaskRepository
): UseCaseHandler<Observable<PlanList>, GetPlanIds> {

    override fun execute(useCase: GetPlanIds): Observable<PlanList> = taskRepository.plans().map { it.data }
}
