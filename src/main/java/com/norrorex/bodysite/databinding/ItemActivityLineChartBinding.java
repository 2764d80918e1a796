/*
 * Declares a binding with no view fields, only a bindable LineChartModel slot. A concrete subclass
 * stores the model through setViewModel, and getViewModel returns it, or null before one is set.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** The place of a line chart; the chart library draws nothing here. */
public abstract class ItemActivityLineChartBinding extends ViewDataBinding {
    @Bindable
    protected com.norrorex.bodysite.presentation.components.charts.LineChartModel mViewModel;

    /**
     * Only forwards to ViewDataBinding; this layout exposes no views to callers.
     */
    protected ItemActivityLineChartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public com.norrorex.bodysite.presentation.components.charts.LineChartModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.charts.LineChartModel viewModel);
}
