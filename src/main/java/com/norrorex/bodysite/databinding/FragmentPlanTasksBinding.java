/*
 * Abstract binding for the plan tasks layout, exposing a title TextView, a ProgressBar and a
 * RecyclerView as final fields. Unlike most bindings here it holds no view model, so it has no
 * getter or setter.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class FragmentPlanTasksBinding extends ViewDataBinding {
    @NonNull
    public final TextView programTitle;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views arrive already found by the subclass and are stored as final, so they cannot be
     * swapped later.
     */
    protected FragmentPlanTasksBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView programTitle,
            ProgressBar progress,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.programTitle = programTitle;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }
}
