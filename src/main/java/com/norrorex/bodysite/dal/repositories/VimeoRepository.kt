/*
 * Retrofit declaration for fetching a Vimeo video's thumbnails with a GET.
 */
package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.vimeo.Pictures

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface VimeoRepository {

    /**
     * Data wraps a list; GetVimeoVideoPicturesHandler keeps its first entry.
     */
    @GET("videos/{id}/pictures")
    fun getVideoPictures(@Path("id") id: String): Observable<Data<List<Pictures>>>
}
