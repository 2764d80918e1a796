/*
 * Base binding for the plan chooser screen. It holds the list and an optional included toolbar
 * binding, links that toolbar binding to this one, and keeps the view model set through a
 * subclass's setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norrorex.bodysite.presentation.planChooser.PlanChooserViewModel;

public abstract class ActivityPlanChooserBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Marked nullable, unlike the list, so callers must check it before use.
     */
    @Nullable
    public final ViewToolbarBinding toolbar;
    @Bindable
    protected PlanChooserViewModel mViewModel;

    protected ActivityPlanChooserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ViewToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Registers the toolbar binding as contained in this binding.
        setContainedBinding(this.toolbar);
    }

    @Nullable
    public PlanChooserViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PlanChooserViewModel viewModel);
}
