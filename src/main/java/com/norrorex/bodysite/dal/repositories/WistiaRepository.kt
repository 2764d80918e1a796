/*
 * Retrofit API that GETs a media's JSON details, putting the id into the path; Retrofit
 * URL-encodes the id by default.
 */
package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.wistia.WistiaVideoDetails

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface WistiaRepository {

    @GET("embed/medias/{id}.json")
    fun getVideoDetails(@Path("id") id: String) : Observable<WistiaVideoDetails>

}
