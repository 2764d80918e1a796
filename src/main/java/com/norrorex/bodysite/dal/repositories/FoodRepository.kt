package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.Status
import com.norrorex.bodysite.dal.models.requests.ConsumePlanMealParameters

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface FoodRepository {

    @POST("consume_plan_meal/")
    fun consumePlanMeal(@Body parameters: Parameters<ConsumePlanMealParameters>): Observable<Status>
}
