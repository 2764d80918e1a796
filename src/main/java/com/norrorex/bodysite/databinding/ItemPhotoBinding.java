/*
 * Declares the binding for a photo row: one ImageView and the PhotoItem whose image it shows. The
 * subclass implements setViewModel to store the item and schedule a rebind that loads the image.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import com.norrorex.bodysite.presentation.journal.photos.album.PhotoItem;
import com.norrorex.bodysite.utils.bindingAdapters.ImageViewKt;

public abstract class ItemPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    /**
     * Null until setViewModel is called; getViewModel returns it as is.
     */
    @Bindable
    protected PhotoItem mViewModel;

    protected ItemPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @Nullable
    public PhotoItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PhotoItem viewModel);
}
