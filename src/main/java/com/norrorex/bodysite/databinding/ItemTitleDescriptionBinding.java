/*
 * Declares the binding type for a title-and-description row. Both text views are public fields
 * fixed at construction, and the TitleDescriptionItem model is held for the implementation, which
 * also takes from it whether the row reacts to clicks.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A log row: title over description; the row moves on swipe. */
public abstract class ItemTitleDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.TextView descriptionTextView;
    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem mViewModel;

    /**
     * The two views come from the implementation's id lookup, in title then description order.
     */
    protected ItemTitleDescriptionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView titleTextView, android.widget.TextView descriptionTextView) {
        super(bindingComponent, root, localFieldCount);
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem viewModel);
}
