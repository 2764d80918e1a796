/*
 * Fetches progress for the requested plan from TaskRepository and emits the data part of each
 * response.
 */
package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.program.progress.PlanProgress
import com.norrorex.bodysite.dal.models.program.progress.ProgressParameters
import com.norrorex.bodysite.dal.repositories.TaskRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetPlanProgressHandler @Inject constructor(
        private val taskRepository: TaskRepository
): UseCaseHandler<Observable<PlanProgress>, GetPlanProgress> {

    override fun execute(useCase: GetPlanProgress): Observable<PlanProgress> {
        // The plan id is wrapped first in ProgressParameters and then in Parameters, the form
        // progressForPlan takes.
        val parameters = ProgressParameters(useCase.planId)
        return taskRepository.progressForPlan(Parameters(parameters)).map { it.data }
    }
}
