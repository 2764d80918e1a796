/*
 * Loads one album's details, adds photos to it and deletes it, keeping the latest details in a
 * BehaviorSubject that the screen and the photo grid read. load must run first, because addPhoto
 * and delete take the album id from the stored details. Each request switches to the main thread,
 * drives activityIndicator and passes errors to errorHandler.
 */
package com.norrorex.bodysite.presentation.journal.photos.album

import com.norrorex.bodysite.dal.models.photos.AlbumDetails
import com.norrorex.bodysite.dal.models.photos.Album
import com.norrorex.bodysite.dal.useCases.photos.AddPhoto
import com.norrorex.bodysite.dal.useCases.photos.AddPhotoHandler
import com.norrorex.bodysite.dal.useCases.photos.DeleteAlbum
import com.norrorex.bodysite.dal.useCases.photos.DeleteAlbumHandler
import com.norrorex.bodysite.dal.useCases.photos.GetAlbum
import com.norrorex.bodysite.dal.useCases.photos.GetAlbumHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.trackActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class AlbumViewModel @Inject constructor(
        private val getAlbumHandler: GetAlbumHandler,
        private val addPhotoHandler: AddPhotoHandler,
        private val deleteAlbumHandler: DeleteAlbumHandler,
        private val errorHandler: BodySiteErrorHandler
) : BodySiteViewModel() {

    /**
     * Replays the latest details to new subscribers; it stays empty until the first load or
     * addPhoto answer arrives.
     */
    val details: BehaviorSubject<AlbumDetails> = BehaviorSubject.create()
    /**
     * Rebuilt on every details emission, so a photo added through addPhoto appears in the grid
     * without a reload.
     */
    val photos: Observable<List<PhotoItem>> = details.map { it.images.map(::PhotoItem) }

    fun load(album: Album) {
        getAlbumHandler.execute(GetAlbum(album.id))
                .observeOn(AndroidSchedulers.mainThread())
                .trackActivity(activityIndicator)
                .catchError(errorHandler)
                .subscribe(::show)
                .addTo(disposables)
    }

    /**
     * details.value!! throws if no details have arrived yet. The returned details are stored
     * through show before being wrapped as AlbumUpdated.
     */
    fun addPhoto(jpeg: ByteArray): Observable<AlbumResult> = addPhotoHandler.execute(AddPhoto(details.value!!.id, jpeg))
            .observeOn(AndroidSchedulers.mainThread())
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .doOnNext(::show)
            .map { AlbumResult.AlbumUpdated(it) }

    fun delete(): Observable<AlbumResult> = deleteAlbumHandler.execute(DeleteAlbum(details.value!!.id))
            .observeOn(AndroidSchedulers.mainThread())
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .map { AlbumResult.AlbumDeleted(it) }

    private fun show(album: AlbumDetails) {
        details.onNext(album)
    }
}
