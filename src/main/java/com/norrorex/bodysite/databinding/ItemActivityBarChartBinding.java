/*
 * Declares a binding with no view fields, only a bindable BarChartModel slot. A concrete subclass
 * stores the model through setViewModel, and getViewModel returns it, or null before one is set.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** The place of a bar chart; the chart library draws nothing here. */
public abstract class ItemActivityBarChartBinding extends ViewDataBinding {
    @Bindable
    protected com.norrorex.bodysite.presentation.components.charts.BarChartModel mViewModel;

    /**
     * Only forwards to ViewDataBinding; this layout exposes no views to callers.
     */
    protected ItemActivityBarChartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public com.norrorex.bodysite.presentation.components.charts.BarChartModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.charts.BarChartModel viewModel);
}
