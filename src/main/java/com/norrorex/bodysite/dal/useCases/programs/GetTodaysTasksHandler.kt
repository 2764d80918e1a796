/*
 * Fetches tasks from TaskRepository for the requested plan and emits the data part of each
 * response.
 */
package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.program.progress.ProgressParameters
import com.norrorex.bodysite.dal.models.program.task.TaskList
import com.norrorex.bodysite.dal.repositories.TaskRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetTodaysTasksHandler @Inject constructor(
        private val taskRepository: TaskRepository
): UseCaseHandler<Observable<TaskList>, GetTodaysTasks> {

    override fun execute(useCase: GetTodaysTasks): Observable<TaskList> {
        // Uses the same ProgressParameters wrapping as GetPlanProgressHandler; a null planId is
        // passed on as is.
        val parameters = ProgressParameters(useCase.planId)
        return taskRepository.tasks(Parameters(parameters)).map { it.data }
    }
}
