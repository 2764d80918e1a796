/*
 * Base type for the exercise search binding. It holds the included toolbar's own binding, the
 * search field, the result list and the ExerciseSearchViewModel. The toolbar is a nested
 * ViewToolbarBinding rather than a view, so the subclass drives it from its own invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** Exercises found by their name. */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout, not a View.
     */
    @NonNull
    public final ViewToolbarBinding toolbar;
    @NonNull
    public final android.widget.EditText searchEditText;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Null until setViewModel assigns one; getViewModel returns the same reference.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.tracking.activity.trackActivity.exerciseSearch.ExerciseSearchViewModel mViewModel;

    /**
     * Receives the toolbar binding and views already cast by the subclass.
     */
    protected ActivitySearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewToolbarBinding toolbar, android.widget.EditText searchEditText, android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.tracking.activity.trackActivity.exerciseSearch.ExerciseSearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.tracking.activity.trackActivity.exerciseSearch.ExerciseSearchViewModel viewModel);
}
