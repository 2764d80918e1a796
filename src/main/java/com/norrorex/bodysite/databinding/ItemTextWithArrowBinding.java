/*
 * Declares the binding type for a tappable title row. The title text view is a public field set
 * once by the constructor, and the TextItem model is held for the implementation to read.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A row with a title that can be tapped. */
public abstract class ItemTextWithArrowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleTextView;
    /**
     * Stays null until setViewModel is called; while it is null the implementation writes nothing
     * to the views.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.components.textItem.TextItem mViewModel;

    protected ItemTextWithArrowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.titleTextView = titleTextView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.components.textItem.TextItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.textItem.TextItem viewModel);
}
