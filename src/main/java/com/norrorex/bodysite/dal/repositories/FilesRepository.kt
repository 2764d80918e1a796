/*
 * Downloads a file from an absolute URL.
 */
package com.norrorex.bodysite.dal.repositories

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FilesRepository {

    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>
}
