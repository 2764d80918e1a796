package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.program.DailyContent
import com.norrorex.bodysite.dal.models.program.EverydayContent
import com.norrorex.bodysite.dal.models.program.PatientProgram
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

    @POST("bonus_tab_content/")
    fun tabContent(@Body parameters: Parameters<TabContentParameters>): Observable<Data<TabDetails>>
}
