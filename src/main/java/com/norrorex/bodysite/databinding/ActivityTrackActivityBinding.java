/*
 * Abstract binding that exposes the included toolbar's own binding, the container for date
 * navigation and the list, plus a nullable view model slot. The toolbar field is a nested binding
 * rather than a view, so its views are reached through it, and the subclass drives its passes.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** An activity's logs with the period navigation above them. */
public abstract class ActivityTrackActivityBinding extends ViewDataBinding {
    /**
     * Nested binding for the included toolbar layout; the subclass runs its rebinds as part of
     * this binding's passes.
     */
    @NonNull
    public final ViewToolbarBinding toolbar;
    @NonNull
    public final android.widget.FrameLayout dateNavigationContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Null until setViewModel runs; getViewModel hands back whatever was stored, including null.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityViewModel mViewModel;

    protected ActivityTrackActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewToolbarBinding toolbar, android.widget.FrameLayout dateNavigationContainer, android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.dateNavigationContainer = dateNavigationContainer;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.tracking.activity.trackActivity.TrackActivityViewModel viewModel);
}
