/*
 * Declares the album screen's camera, delete and gallery buttons and its RecyclerView, plus a
 * bindable AlbumViewModel slot. getViewModel returns whatever the last setViewModel stored, or
 * null before one is set. The concrete binding decides what setting the model does.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import com.norrorex.bodysite.presentation.journal.photos.album.AlbumViewModel;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
    @NonNull
    public final Button cameraButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final Button galleryButton;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Protected so the concrete binding can store the model; getViewModel reads it back.
     */
    @Bindable
    protected AlbumViewModel mViewModel;

    protected ActivityAlbumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button cameraButton, Button deleteButton, Button galleryButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraButton = cameraButton;
        this.deleteButton = deleteButton;
        this.galleryButton = galleryButton;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public AlbumViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AlbumViewModel viewModel);
}
