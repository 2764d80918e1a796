/*
 * Declares the album row binding: two final text views, count and name, and a bindable AlbumItem
 * slot. ItemAlbumBindingImpl fills both views from the AlbumItem during its binding pass.
 * getViewModel returns null until setViewModel runs.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.journal.photos.AlbumItem;

public abstract class ItemAlbumBinding extends ViewDataBinding {
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView name;
    @Bindable
    protected AlbumItem mViewModel;

    /**
     * Assigns count and name in argument order after the base constructor has run.
     */
    protected ItemAlbumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView count, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.name = name;
    }

    @Nullable
    public AlbumItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AlbumItem viewModel);
}
