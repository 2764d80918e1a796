/*
 * Sends a task answer to TaskRepository as a completion and returns the repository's Status stream
 * directly, without unwrapping a data field.
 */
package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCaseHandler
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.program.task.TaskCompletion
import com.norrorex.bodysite.dal.repositories.TaskRepository

import io.reactivex.Observable

import javax.inject.Inject

class SendTaskCompletionHandler @Inject constructor(
        private val taskRepository: TaskRepository
): UseCaseHandler<Observable<Status>, SendTaskCompletion> {

    override fun execute(useCase: SendTaskCompletion): Observable<Status> {
        // Both ids are copied unchanged, so a null from the use case reaches the repository as
        // null.
        val completion = TaskCompletion(
                planDayObjectId = useCase.planDayObjectId,
                planTaskId = useCase.planTaskId,
                answer = useCase.answer
        )

        return taskRepository.complete(Parameters(completion))
    }
}
