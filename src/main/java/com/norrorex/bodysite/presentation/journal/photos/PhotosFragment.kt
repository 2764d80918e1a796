/*
 * Shows the user's photo albums in a two-column grid and lets the user add an album or open one.
 * onCreatedView subscribes the view model's conversion of albums into items and binds those items
 * to the recycler view. The add action feeds a name dialog into createAlbum. A tapped album opens
 * AlbumActivity, and its result goes back to the view model. Every subscription is registered with
 * addToLifecycleDisposables.
 */
package com.norrorex.bodysite.presentation.journal.photos

import android.support.v7.widget.GridLayoutManager

import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.photos.Album
import com.norrorex.bodysite.databinding.FragmentPhotosBinding
import com.norrorex.bodysite.presentation.BodySiteFragment
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.presentation.journal.WithAddButton
import com.norrorex.bodysite.presentation.journal.photos.album.AlbumActivity
import com.norrorex.bodysite.presentation.journal.photos.album.AlbumResult
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.apply
import com.norrorex.bodysite.utils.dialog.InputDialogVariants
import com.norrorex.bodysite.utils.dialog.OpenInputDialog
import com.norrorex.bodysite.utils.extensions.startForResult
import com.norrorex.bodysite.utils.extensions.using
import com.norrorex.bodysite.utils.recyclerView.identifiable.AnimateRecyclerViewConfigurator

import io.reactivex.Observable

class PhotosFragment : BodySiteFragment<PhotosViewModel, FragmentPhotosBinding>(
        PhotosViewModel::class.java,
        R.layout.fragment_photos
), Titled, WithAddButton, ItemListener<Album> {

    override val title = Title.Resource(R.string.photos)

    override fun onCreatedView() {
        // Passing this makes the fragment the item listener, so clicked receives the Album of a
        // tapped item; albumItems only gets values once this subscription exists.
        addToLifecycleDisposables(viewModel.loadAlbums(this))

        // The configurator reads albumItems, which loadAlbums fills, and lays items out in two
        // columns.
        addToLifecycleDisposables(viewBinding.recyclerView apply AnimateRecyclerViewConfigurator(
                viewModel.albumItems,
                GridLayoutManager(context, 2)
        ))
    }

    /**
     * Observable.just(Unit) is a single trigger that opens the dialog once; subscribe() supplies
     * no callbacks, because the list update happens as a side effect inside createAlbum.
     */
    override fun onAddClick() {
        context using {
            addToLifecycleDisposables(Observable.just(Unit)
                    .compose(OpenInputDialog(
                            this,
                            OpenInputDialog.Labels(R.string.add_new_album, R.string.enter_new_album_name),
                            InputDialogVariants.SimpleName
                    ))
                    .flatMap(viewModel::createAlbum)
                    .subscribe())
        }
    }

    /**
     * The tapped Album is passed to AlbumActivity; its AlbumResult goes to handleAlbumResult,
     * which updates either albums or albumItems.
     */
    override fun clicked(item: Album) {
        activity using {
            addToLifecycleDisposables(startForResult<AlbumActivity, AlbumResult>(item)
                    .subscribe {
                        viewModel.handleAlbumResult(it)
                    })
        }
    }
}
