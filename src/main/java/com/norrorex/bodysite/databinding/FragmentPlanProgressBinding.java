/*
 * Gives typed access to the plan progress fragment layout, a ProgressBar and a ProgressList, and
 * holds its view model, using the data binding library. The static inflate and bind factories all
 * resolve to a binding for fragment_plan_progress, created by DataBindingUtil or by the base
 * class's bind. Both view references become final fields in the constructor that the concrete
 * subclass calls. The view model is stored by the subclass's setViewModel and returned by
 * getViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress.PlanProgressViewModel;
import com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress.ProgressList;

public abstract class FragmentPlanProgressBinding extends ViewDataBinding {
    /**
     * Both views come from the subclass's mapped array and are fixed after construction.
     */
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ProgressList progressList;
    @Bindable
    protected PlanProgressViewModel mViewModel;

    /**
     * The subclass must pass the ProgressBar first and the ProgressList second. Their types
     * differ, so a swapped cast fails at runtime rather than silently miswiring.
     */
    protected FragmentPlanProgressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          ProgressBar progress, ProgressList progressList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.progressList = progressList;
    }

    @NonNull
    public static FragmentPlanProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlanProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The common end point for inflation with a parent, with the return type inferred from
        // this method.
        return DataBindingUtil.inflate(inflater, com.norrorex.bodysite.R.layout.fragment_plan_progress, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentPlanProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlanProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Returns an unattached root because the parent is null and attachToRoot is false.
        return DataBindingUtil.<FragmentPlanProgressBinding>inflate(inflater, com.norrorex.bodysite.R.layout.fragment_plan_progress, null, false,
                bindingComponent);
    }

    /**
     * Wraps an already inflated fragment_plan_progress tree with the default component.
     */
    public static FragmentPlanProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPlanProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding the library builds, so the view must come from
        // fragment_plan_progress for the cast to succeed.
        return (FragmentPlanProgressBinding) bind(bindingComponent, view, com.norrorex.bodysite.R.layout.fragment_plan_progress);
    }

    /**
     * Null before the first setViewModel call.
     */
    @Nullable
    public PlanProgressViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PlanProgressViewModel viewModel);
}
