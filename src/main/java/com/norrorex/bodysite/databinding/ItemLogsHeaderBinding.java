/*
 * Declares the logs header's title text view, add button and more button, plus the
 * LogsHeaderViewViewModel that feeds them; the view references are set once in the constructor,
 * and the model is replaced only through the subclass's setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** The logs header: what is logged, the add and more buttons. */
public abstract class ItemLogsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.Button addButton;
    @NonNull
    public final android.widget.Button moreButton;
    /**
     * Null until setViewModel is first called; getViewModel returns whatever is stored, null
     * included.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.components.LogsHeaderViewViewModel mViewModel;

    protected ItemLogsHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView titleTextView, android.widget.Button addButton, android.widget.Button moreButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleTextView = titleTextView;
        this.addButton = addButton;
        this.moreButton = moreButton;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.components.LogsHeaderViewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A subclass stores the model here and decides when the three views are redrawn.
     */
    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.LogsHeaderViewViewModel viewModel);
}
