/*
 * Declares the binding type for a title-and-value row, reusing the TitleDescriptionItem model type
 * of the title-and-description row. Both text views are public fields set once by the constructor,
 * and the model is held for an implementation to read.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A row with a title and its value; tapped when clickable. */
public abstract class ItemTitleValueWithArrowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.TextView valueTextView;
    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem mViewModel;

    /**
     * The title and value views are stored in that order and never reassigned.
     */
    protected ItemTitleValueWithArrowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView titleTextView, android.widget.TextView valueTextView) {
        super(bindingComponent, root, localFieldCount);
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem viewModel);
}
