package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.journal.Files

import io.reactivex.Observable

import retrofit2.http.POST

interface JournalRepository {

    @POST("journal_documents/")
    fun documents(): Observable<Data<Files>>
}
