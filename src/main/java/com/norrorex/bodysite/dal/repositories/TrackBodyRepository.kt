/*
 * Declares the Retrofit POST endpoints for body tracking: fetching tracking data, adding, editing
 * and deleting body logs, and saving a body goal. Each request runs only when its Observable is
 * subscribed. Every call except trackBody reports a Status.
 */
package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.body.BodyTracking
import com.norrorex.bodysite.dal.models.requests.AddBodyLogParameters
import com.norrorex.bodysite.dal.models.requests.DeleteBodyLogParameters
import com.norrorex.bodysite.dal.models.requests.EditBodyLogParameters
import com.norrorex.bodysite.dal.models.requests.SaveBodyGoalParameters
import com.norrorex.bodysite.dal.models.requests.TrackBodyParameters

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface TrackBodyRepository {

    @POST("track_body/")
    fun trackBody(@Body parameters: Parameters<TrackBodyParameters>): Observable<Data<BodyTracking>>

    @POST("save_new_body_log/")
    fun saveNewBodyLog(@Body parameters: Parameters<AddBodyLogParameters>): Observable<Status>

    @POST("edit_body_log/")
    fun editBodyLog(@Body parameters: Parameters<EditBodyLogParameters>): Observable<Status>

    @POST("delete_body_log/")
    fun deleteBodyLog(@Body parameters: Parameters<DeleteBodyLogParameters>): Observable<Status>

    /**
     * Unlike the other methods here, the body is sent as SaveBodyGoalParameters itself rather than
     * wrapped in Parameters, so its serialized shape differs.
     */
    @POST("save_body_goal/")
    fun saveBodyGoal(@Body parameters: SaveBodyGoalParameters): Observable<Status>

}
