/*
 * Shows one album's photos in a three-column grid and turns gallery picks, camera shots and a
 * delete tap into AlbumViewModel calls. onCreated reads the Album from the intent, starts the
 * load, and binds the title and the grid to the view model. Both photo sources go through picked,
 * are merged and are sent to addPhoto. Each answer from addPhoto or delete becomes the activity
 * result, and delete then finishes the screen.
 */
package com.norrorex.bodysite.presentation.journal.photos.album

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.support.v7.widget.GridLayoutManager
import com.jakewharton.rxbinding2.view.clicks
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.photos.Album
import com.norrorex.bodysite.databinding.ActivityAlbumBinding
import com.norrorex.bodysite.presentation.BodySiteActivity
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import rx_activity_result2.RxActivityResult

import java.io.ByteArrayOutputStream

/**
 * One album's photos. Adding a photo (from the gallery or the camera) or deleting the album sets
 * the result the albums grid reads.
 */
class AlbumActivity : BodySiteActivity<AlbumViewModel, ActivityAlbumBinding>(AlbumViewModel::class.java, R.layout.activity_album) {

    override fun onCreated() {
        // The intent must carry an Album under its class's simple name; a missing extra fails the
        // cast.
        val album = intent.getSerializableExtra(Album::class.java.simpleName) as Album
        title = album.name
        viewModel.load(album)
        viewModel.details.subscribe { title = it.name }.addTo(disposables)
        (viewBinding.recyclerView apply AnimateRecyclerViewConfigurator(viewModel.photos, GridLayoutManager(this, 3))).addTo(disposables)

        Observable.merge(
                picked(viewBinding.galleryButton.clicks(), Intent(Intent.ACTION_GET_CONTENT).setType("image/*")) {
                    // Reads the whole picked content into memory. use closes the stream even if
                    // reading throws, and the !! throws if the resolver returns no stream.
                    contentResolver.openInputStream(it.data)!!.use { stream -> stream.readBytes() }
                },
                picked(viewBinding.cameraButton.clicks(), Intent(MediaStore.ACTION_IMAGE_CAPTURE)) {
                    // Without an output file the camera returns a thumbnail under "data".
                    ByteArrayOutputStream().also { jpeg ->
                        (it.extras!!.get("data") as Bitmap).compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
                    }.toByteArray()
                })
                .flatMap(viewModel::addPhoto)
                .subscribe(::setResult)
                .addTo(disposables)

        viewBinding.deleteButton.clicks()
                .flatMap { viewModel.delete() }
                .subscribe {
                    setResult(it)
                    finish()
                }
                .addTo(disposables)
    }

    /**
     * Each click starts its own activity request. Answers other than RESULT_OK are filtered out,
     * so bytes runs only on a completed pick.
     */
    private fun picked(clicks: Observable<Unit>, intent: Intent, bytes: (Intent) -> ByteArray): Observable<ByteArray> =
            clicks.flatMap { RxActivityResult.on(this).startIntent(intent) }
                    .filter { it.resultCode() == Activity.RESULT_OK }
                    .map { bytes(it.data()) }

    /**
     * Each call replaces the previous result, so the caller receives only the last AlbumResult set
     * before the activity ends.
     */
    private fun setResult(result: AlbumResult) {
        setResult(Activity.RESULT_OK, Intent().putExtra(AlbumResult::class.java.simpleName, result))
    }
}
