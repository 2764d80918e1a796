/*
 * Retrofit declarations for photo albums: list, create, open, add a photo and delete. The album id
 * travels in the URL path, not in the body.
 */
package com.norrorex.bodysite.dal.repositories

import com.norrorex.bodysite.dal.models.Data
import com.norrorex.bodysite.dal.models.Parameters
import com.norrorex.bodysite.dal.models.photos.Album
import com.norrorex.bodysite.dal.models.photos.AlbumDetails
import com.norrorex.bodysite.dal.models.requests.AlbumNameParameter
import com.norrorex.bodysite.dal.models.requests.PhotoParameter

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PhotosRepository {

    @POST("albums/")
    fun albums(): Observable<Data<Array<Album>>>

    /**
     * Replies with an array of Album, like albums and deleteAlbum.
     */
    @POST("create_album/")
    fun createAlbum(@Body parameters: Parameters<AlbumNameParameter>): Observable<Data<Array<Album>>>

    @POST("album/{album_id}/")
    fun album(@Path("album_id") albumId: String): Observable<Data<AlbumDetails>>

    /**
     * Sends the photo as PhotoParameter and replies with AlbumDetails.
     */
    @POST("add_photo/{album_id}/")
    fun addPhoto(@Path("album_id") albumId: String, @Body parameters: Parameters<PhotoParameter>): Observable<Data<AlbumDetails>>

    /**
     * No body; the id in the path picks the album.
     */
    @POST("delete_album/{album_id}/")
    fun deleteAlbum(@Path("album_id") albumId: String): Observable<Data<Array<Album>>>
}
