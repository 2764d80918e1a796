/*
 * Retrofit declarations for the user's account: device token registration, settings, profile photo
 * and calorie goal. Every call is a POST on a relative path and returns an RxJava Observable.
 */
package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.account.AccountSettings
import com.norrorex.bodysite.dal.models.requests.DeviceTokenParameter
import com.norrorex.bodysite.dal.models.requests.PhotoParameter

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface AccountRepository {

    @POST("device_token/")
    fun sendDeviceToken(@Body parameters: Parameters<DeviceTokenParameter>): Observable<Status>

    @POST("remove_device_token/")
    fun removeDeviceToken(): Observable<Status>

    @POST("account_settings/")
    fun getSettings(): Observable<Data<AccountSettings>>

    @POST("update_account_settings/")
    fun updateSettings(@Body parameters: Parameters<Map<String, @JvmSuppressWildcards Any>>): Observable<Status>

    /**
     * The reply's data is a String; PhotoParameter describes the expected encoding of the upload.
     */
    @POST("update_profile_photo/")
    fun changePhoto(@Body parameters: Parameters<PhotoParameter>): Observable<Data<String>>

    /**
     * No body; the goal comes back as a Double.
     */
    @POST("calorie_goal/")
    fun getCalorieGoal(): Observable<Data<Double>>
}
