package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.messages.MessageReceiver
import com.norrorex.bodysite.dal.models.messages.MessagingStatus

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.Path

interface MessagesRepository {

    @POST("message_receivers/{user_id}/")
    fun receivers(@Path("user_id") userId: String): Observable<Data<Array<MessageReceiver>>>

    @POST("messaging_status/")
    fun status(): Observable<Data<MessagingStatus>>
}
