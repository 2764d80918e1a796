/*
 * Requests a task list for planId, which may be null.
 */
package com.norrorex.bodysite.dal.useCases.programs

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.dal.models.program.task.TaskList

import io.reactivex.Observable

class GetTodaysTasks(val planId: Long?): UseCase<Observable<TaskList>>
