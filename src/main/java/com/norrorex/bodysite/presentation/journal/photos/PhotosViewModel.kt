/*
 * Holds the photo album list for the photos screen in two BehaviorSubjects: albums carries plain
 * Album lists, and albumItems carries the display items built from them. Loading starts in init,
 * so albums is filled as soon as the view model exists. loadAlbums then converts each albums
 * emission to items for a given listener. Creating an album pushes a new list into albums, while
 * an AlbumActivity result updates either albums or albumItems.
 */
package com.norrorex.bodysite.presentation.journal.photos

import com.norrorex.bodysite.dal.models.photos.Album
import com.norrorex.bodysite.dal.useCases.photos.Albums
import com.norrorex.bodysite.dal.useCases.photos.AlbumsHandler
import com.norrorex.bodysite.dal.useCases.photos.CreateAlbum
import com.norrorex.bodysite.dal.useCases.photos.CreateAlbumHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.journal.photos.album.AlbumResult
import com.norrorex.bodysite.utils.trackActivity
import com.norrorex.bodysite.utils.errorHandling.handlers.BodySiteErrorHandler
import com.norrorex.bodysite.utils.extensions.catchError
import com.norrorex.bodysite.utils.extensions.mapAll

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class PhotosViewModel @Inject constructor(
        private val albumsHandler: AlbumsHandler,
        private val errorHandler: BodySiteErrorHandler,
        private val createAlbumHandler: CreateAlbumHandler
) : BodySiteViewModel() {

    /**
     * BehaviorSubject replays the latest list to new subscribers, so a view that subscribes after
     * the load still receives it.
     */
    val albums: BehaviorSubject<List<Album>> = BehaviorSubject.create()
    val albumItems: BehaviorSubject<List<AlbumItem>> = BehaviorSubject.create()

    /**
     * The subscription is kept in disposables, tying the initial load to the view model's lifetime
     * rather than to the fragment's.
     */
    init {
        albumsHandler.execute(Albums())
                .observeOn(AndroidSchedulers.mainThread())
                .catchError(errorHandler)
                .subscribe(albums::onNext)
                .addTo(disposables)
    }

    /**
     * Returns the Disposable; each albums emission is converted through mapAll with
     * AlbumToItemConverter and forwarded to albumItems.
     */
    fun loadAlbums(listener: ItemListener<in Album>) = albums.mapAll(
        AlbumToItemConverter(listener)
    ).subscribe(albumItems::onNext)

    /**
     * createAlbumHandler emits a full List<Album>, which replaces albums; the map yields Unit,
     * hence the Observable<Unit> return type.
     */
    fun createAlbum(name: String): Observable<Unit> = createAlbumHandler.execute(CreateAlbum(name))
            .observeOn(AndroidSchedulers.mainThread())
            .trackActivity(activityIndicator)
            .catchError(errorHandler)
            .map { albums.onNext(it) }

    /**
     * A deletion replaces the whole albums list; an update patches one item and re-emits
     * albumItems directly, bypassing albums and the converter.
     */
    fun handleAlbumResult(albumResult: AlbumResult) {
        when (albumResult) {
            is AlbumResult.AlbumDeleted -> albums.onNext(albumResult.albums.toList())
            // Replace the matching item's album in place and mark it for redraw
            is AlbumResult.AlbumUpdated -> albumItems.value
                    ?.let { items ->
                        albumResult.albumDetails.let {
                            // The image count comes from the size of the details' images list, so
                            // three images give a count of 3.
                            Album(it.id, it.name, it.images.size, it.thumbnail)
                        }.let { album ->
                            items.find { it.album.id == album.id }?.let {
                                // Mutates the existing item in place; if albumItems has no value
                                // yet or no item has this album's id, nothing is emitted.
                                it.album = album
                                it.isDirty = true

                                // Subscribers receive the same list object again, and only isDirty
                                // marks which item changed.
                                albumItems.onNext(items)
                            }
                        }
                    }
        }
    }
}
