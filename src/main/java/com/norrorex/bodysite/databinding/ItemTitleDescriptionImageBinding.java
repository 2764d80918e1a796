/*
 * Declares the binding type for an image-and-text row. The image view and both text views are
 * public fields set once by the constructor, and the TitleDescriptionImageItem model is kept for
 * the implementation to read on each rebind. Callers can also write the views directly through
 * those fields.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A row from another source: its logo, title and description. */
public abstract class ItemTitleDescriptionImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.TextView descriptionTextView;
    /**
     * Null until setViewModel runs; while it is null the implementation leaves the views
     * unchanged.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionImageItem mViewModel;

    /**
     * The views arrive in image, title, description order, matching slots 1 to 3 of the
     * implementation.
     */
    protected ItemTitleDescriptionImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView imageView, android.widget.TextView titleTextView, android.widget.TextView descriptionTextView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionImageItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionImageItem viewModel);
}
