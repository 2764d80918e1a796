/*
 * Base binding for the metric chooser screen: it holds the included toolbar's binding and the list
 * view that the constructor receives. It also keeps the view model, which subclasses set through
 * setViewModel and getViewModel reads back.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** Body metrics to pick from. */
public abstract class ActivityMetricChooserBinding extends ViewDataBinding {
    @NonNull
    public final ViewToolbarBinding toolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Null until a subclass's setViewModel stores one; getViewModel returns it as it is.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.tracking.body.metricChooser.MetricChooserViewModel mViewModel;

    protected ActivityMetricChooserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewToolbarBinding toolbar, android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.tracking.body.metricChooser.MetricChooserViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.tracking.body.metricChooser.MetricChooserViewModel viewModel);
}
