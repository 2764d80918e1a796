package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.program.task.TaskAnswer

import io.reactivex.Observable

/**
 * Both ids default to null and are sent as plan_day_object_id and plan_task_id.
 */
class SendTaskCompletion(
        val answer: TaskAnswer,
        val planDayObjectId: Long? = null,
        val planTaskId: Long? = null
) : UseCase<Observable<Status>>
