package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.account.AccountSettings

import io.reactivex.Observable

import retrofit2.http.POST

interface AccountRepository {

    @POST("remove_device_token/")
    fun removeDeviceToken(): Observable<Status>

    @POST("account_settings/")
    fun getSettings(): Observable<Data<AccountSettings>>

    @POST("calorie_goal/")
    fun getCalorieGoal(): Observable<Data<Int>>
}
