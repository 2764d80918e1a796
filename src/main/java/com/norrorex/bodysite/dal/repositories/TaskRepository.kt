/*
 * Retrofit declarations for a patient's plans, plan progress, tasks and task completion.
 */
package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.program.PlanList
import com.norrorex.bodysite.dal.models.program.progress.PlanProgress
import com.norrorex.bodysite.dal.models.program.progress.ProgressParameters
import com.norrorex.bodysite.dal.models.program.task.TaskCompletion
import com.norrorex.bodysite.dal.models.program.task.TaskList

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface TaskRepository {

    @POST("patient_plans/")
    fun plans(): Observable<Data<PlanList>>

    /**
     * progressForPlan and tasks take the same ProgressParameters body and differ only in path and
     * reply type.
     */
    @POST("plan_progress/")
    fun progressForPlan(@Body parameters: Parameters<ProgressParameters>): Observable<Data<PlanProgress>>

    @POST("plan_tasks/")
    fun tasks(@Body parameters: Parameters<ProgressParameters>): Observable<Data<TaskList>>

    /**
     * Sends a TaskCompletion and replies with only a Status.
     */
    @POST("complete_task/")
    fun complete(@Body parameters: Parameters<TaskCompletion>): Observable<Status>
}
