/*
 * Declares the goal row's two text views and the LogsGoalViewModel they show; the views are fixed
 * once the constructor runs, while the model changes only through setViewModel, which a subclass
 * implements to store it and schedule a redraw.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** The goal row; a tap sets the goal. */
public abstract class ItemLogsGoalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView goalTextView;
    @NonNull
    public final android.widget.TextView valueTextView;
    /**
     * Null until setViewModel is first called, so getViewModel may return null.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.components.LogsGoalViewModel mViewModel;

    protected ItemLogsGoalBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView goalTextView, android.widget.TextView valueTextView) {
        super(bindingComponent, root, localFieldCount);
        this.goalTextView = goalTextView;
        this.valueTextView = valueTextView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.components.LogsGoalViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.LogsGoalViewModel viewModel);
}
