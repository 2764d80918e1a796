/*
 * Retrofit declarations for messaging: receivers, messaging status, a thread of messages and
 * sending one. The user id is placed in the URL path by @Path, which URL-encodes it, rather than
 * sent in the body.
 */
package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.messages.Message
import com.norrorex.bodysite.dal.models.messages.MessageReceiver
import com.norrorex.bodysite.dal.models.messages.MessagingStatus
import com.norrorex.bodysite.dal.models.requests.MessageParameter

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface MessagesRepository {

    /**
     * Lists receivers for the given user id.
     */
    @POST("message_receivers/{user_id}/")
    fun receivers(@Path("user_id") userId: String): Observable<Data<Array<MessageReceiver>>>

    /**
     * The only call here with no path argument.
     */
    @POST("messaging_status/")
    fun status(): Observable<Data<MessagingStatus>>

    /**
     * Reads the messages for the given user id.
     */
    @POST("messages/{user_id}/")
    fun messages(@Path("user_id") userId: String): Observable<Data<Array<Message>>>

    /**
     * Sends a MessageParameter body and replies with an array of Message, the same type messages
     * returns.
     */
    @POST("send_message/{user_id}/")
    fun send(@Path("user_id") userId: String, @Body parameters: Parameters<MessageParameter>): Observable<Data<Array<Message>>>
}
