/*
 * Retrofit declarations for program content: a patient's daily and everyday content, the patient
 * program, bonus tabs, provider plans, and editing or copying plans. The editing and copying calls
 * send loose maps rather than typed request classes, so the caller chooses their keys.
 */
package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.program.DailyContent
import com.norrorex.bodysite.dal.models.program.EverydayContent
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.program.PatientProgram
import com.norrorex.bodysite.dal.models.program.ProgramContent
import com.norrorex.bodysite.dal.models.program.ProgramCopy
import com.norrorex.bodysite.dal.models.program.ProgramInfo
import com.norrorex.bodysite.dal.models.program.TabDetails
import com.norrorex.bodysite.dal.models.requests.DailyContentParameters
import com.norrorex.bodysite.dal.models.requests.PatientProgramParameters
import com.norrorex.bodysite.dal.models.requests.TabContentParameters

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface ProgramRepository {

    @POST("patient_daily_content/")
    fun patientDailyContent(@Body parameters: Parameters<DailyContentParameters>): Observable<Data<DailyContent>>

    @POST("everyday_content/")
    fun everydayContent(): Observable<Data<EverydayContent>>

    @POST("patient_program/")
    fun patientProgram(@Body parameters: Parameters<PatientProgramParameters>): Observable<Data<PatientProgram>>

    /**
     * The path is bonus_tab_content although the method is named tabContent.
     */
    @POST("bonus_tab_content/")
    fun tabContent(@Body parameters: Parameters<TabContentParameters>): Observable<Data<TabDetails>>

    /**
     * No body; replies with a list of ProgramInfo.
     */
    @POST("provider_plans/")
    fun programs(): Observable<Data<List<ProgramInfo>>>

    @POST("plan_content/")
    @JvmSuppressWildcards
    fun content(@Body parameters: Parameters<Map<String, Any>>): Observable<Data<ProgramContent>>

    @POST("save_plan/")
    @JvmSuppressWildcards
    fun save(@Body parameters: Parameters<Map<String, Any>>): Observable<Status>

    /**
     * Of the copy calls only startCopying replies with data, a ProgramCopy; copyDay and copyTab
     * reply with only a Status.
     */
    @POST("start_copying_plan/")
    @JvmSuppressWildcards
    fun startCopying(@Body parameters: Parameters<Map<String, Any>>): Observable<Data<ProgramCopy>>

    @POST("copy_plan_day/")
    @JvmSuppressWildcards
    fun copyDay(@Body parameters: Parameters<Map<String, Any>>): Observable<Status>

    @POST("copy_plan_tab/")
    @JvmSuppressWildcards
    fun copyTab(@Body parameters: Parameters<Map<String, Any>>): Observable<Status>
}
