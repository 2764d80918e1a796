/*
 * Declares the Retrofit HTTP API for several kinds of tracking: logging exercise, water, sleep,
 * steps and custom activities; fetching lists of trackable and custom activities; managing
 * favorites; and reading tracking summaries and logs. Retrofit builds the implementation from the
 * annotations. Each method sends a POST to its relative path, which resolves against the client's
 * base URL. With the RxJava 2 call adapter, the request is made only when the returned Observable
 * is subscribed. Where a method takes a body, it is a payload wrapped in Parameters. Responses
 * come back as a Status, a Unit, a bare model, or a Data envelope that callers unwrap.
 */
package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.activity.Activities
import com.norrorex.bodysite.dal.models.activity.CustomActivities
import com.norrorex.bodysite.dal.models.activity.Logs
import com.norrorex.bodysite.dal.models.activity.PatientTracking
import com.norrorex.bodysite.dal.models.activity.TrackableExercises
import com.norrorex.bodysite.dal.models.requests.ActivityIdParameter
import com.norrorex.bodysite.dal.models.requests.ActivityLogsParameter
import com.norrorex.bodysite.dal.models.requests.DateParameter
import com.norrorex.bodysite.dal.models.requests.RecordsParameter
import com.norrorex.bodysite.dal.models.requests.TrackCustomActivityParameters
import com.norrorex.bodysite.dal.models.requests.TrackExerciseParameters
import com.norrorex.bodysite.dal.models.requests.TrackSleepParameters
import com.norrorex.bodysite.dal.models.requests.TrackStepsParameters
import com.norrorex.bodysite.dal.models.requests.UpdateExerciseLogParameters
import com.norrorex.bodysite.dal.models.requests.UpdateSleepLogParameters
import com.norrorex.bodysite.dal.models.requests.UpdateStepLogParameters
import com.norrorex.bodysite.dal.models.requests.UpdateWaterParameters
import com.norrorex.bodysite.dal.models.requests.WaterParameters

import io.reactivex.Observable

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.POST

interface TrackActivityRepository {

    /**
     * Uses the same DateParameter payload as patientTracking, but the response is a bare
     * Activities model rather than a Data envelope.
     */
    @POST("track_activity/")
    fun trackActivity(@Body parameters: Parameters<DateParameter>): Observable<Activities>

    @POST("save_activity/")
    fun trackExercise(@Body parameters: Parameters<TrackExerciseParameters>): Observable<Status>

    @POST("update_user_activity/")
    fun updateExerciseLog(@Body parameters: Parameters<UpdateExerciseLogParameters>): Observable<Status>

    /**
     * All five delete methods here take the same RecordsParameter payload and return a Status.
     */
    @POST("delete_user_activity/")
    fun deleteExerciseLogs(@Body parameters: Parameters<RecordsParameter>): Observable<Status>

    /**
     * addFavoriteActivity and removeFavoriteActivity take the same ActivityIdParameter payload and
     * differ only in the endpoint path they post to.
     */
    @POST("add_favorite_activity/")
    fun addFavoriteActivity(@Body parameters: Parameters<ActivityIdParameter>): Observable<Status>

    @POST("remove_favorite_activity/")
    fun removeFavoriteActivity(@Body parameters: Parameters<ActivityIdParameter>): Observable<Status>

    /**
     * Sent as a POST with no body, like customActivities; callers unwrap the Data envelope to
     * reach TrackableExercises.
     */
    @POST("get_trackable_exercises/")
    fun trackableExercises(): Observable<Data<TrackableExercises>>

    /**
     * Tracking and updating water declare Unit responses, so subscribers see only success or error
     * and no Status. deleteWaterLogs, by contrast, still returns a Status.
     */
    @POST("track_water/")
    fun trackWater(@Body parameters: Parameters<WaterParameters>): Observable<Unit>

    @POST("update_water_log/")
    fun updateWaterLog(@Body parameters: Parameters<UpdateWaterParameters>): Observable<Unit>

    @POST("delete_water_log/")
    fun deleteWaterLogs(@Body parameters: Parameters<RecordsParameter>): Observable<Status>

    @POST("track_sleep/")
    fun trackSleep(@Body parameters: Parameters<TrackSleepParameters>): Observable<Status>

    @POST("update_sleep_log/")
    fun updateSleepLog(@Body parameters: Parameters<UpdateSleepLogParameters>): Observable<Status>

    @POST("delete_sleep_log/")
    fun deleteSleepLogs(@Body parameters: Parameters<RecordsParameter>): Observable<Status>

    @POST("track_steps/")
    fun trackSteps(@Body parameters: Parameters<TrackStepsParameters>): Observable<Status>

    @POST("update_step_log/")
    fun updateStepsLog(@Body parameters: Parameters<UpdateStepLogParameters>): Observable<Status>

    @POST("delete_step_log/")
    fun deleteStepLogs(@Body parameters: Parameters<RecordsParameter>): Observable<Status>

    @POST("get_custom_activities/")
    fun customActivities(): Observable<Data<CustomActivities>>

    @POST("track_custom_activity/")
    fun trackCustomActivity(@Body parameters: Parameters<TrackCustomActivityParameters>): Observable<Status>

    /**
     * customActivityLogs and trackedActivityLogs both take ActivityLogsParameter and return
     * Data<Logs>; they differ only in the endpoint they call.
     */
    @POST("patient_custom_activity_logs/")
    fun customActivityLogs(@Body parameters: Parameters<ActivityLogsParameter>): Observable<Data<Logs>>

    @POST("delete_custom_activity_log/")
    fun deleteCustomActivityLog(@Body parameters: Parameters<RecordsParameter>): Observable<Status>

    @POST("patient_tracking/")
    fun patientTracking(@Body parameters: Parameters<DateParameter>): Observable<Data<PatientTracking>>

    @POST("patient_tracked_activity_logs/")
    fun trackedActivityLogs(@Body parameters: Parameters<ActivityLogsParameter>): Observable<Data<Logs>>

}
