/*
 * Abstract data-binding base for the home screen layout. It exposes the list and empty-state views
 * as final public fields and holds the bound HomeViewModel; the subclass implements its setter so
 * it can flag and schedule a rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyStateTextView;
    @Bindable
    protected com.norrorex.bodysite.presentation.home.HomeViewModel mViewModel;

    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView, android.widget.TextView emptyStateTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyStateTextView = emptyStateTextView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.home.HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.home.HomeViewModel viewModel);
}
