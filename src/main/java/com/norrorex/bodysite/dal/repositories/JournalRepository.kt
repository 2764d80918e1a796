/*
 * Retrofit declarations for the user's journal: documents, entries and saving a new entry.
 */
package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.journal.Files
import com.norrorex.bodysite.dal.models.journal.Post
import com.norrorex.bodysite.dal.models.requests.PostParameter

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface JournalRepository {

    /**
     * No body; data is a Files model.
     */
    @POST("journal_documents/")
    fun documents(): Observable<Data<Files>>

    @POST("journal_entries/")
    fun posts(): Observable<Data<Array<Post>>>

    /**
     * Replies with an array of Post, the same type posts returns.
     */
    @POST("save_journal_entry/")
    fun savePost(@Body parameters: Parameters<PostParameter>): Observable<Data<Array<Post>>>
}
