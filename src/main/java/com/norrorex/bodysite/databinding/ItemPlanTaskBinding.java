/*
 * Declares the binding type for the item_plan_task layout, holding the bindable TaskViewModel and
 * leaving setViewModel to the concrete binding. Static factories inflate or bind that layout
 * through DataBindingUtil and cast the result to this type. Overloads given no
 * DataBindingComponent use the default component.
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

import com.norrorex.bodysite.presentation.components.plan.items.TaskViewModel;

public abstract class ItemPlanTaskBinding extends ViewDataBinding {
    @Bindable
    protected TaskViewModel mViewModel;

    protected ItemPlanTaskBinding(DataBindingComponent bindingComponent,
            View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable TaskViewModel ViewModel);

    @Nullable
    public TaskViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ItemPlanTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlanTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root joins root only when attachToRoot is true; otherwise root just
        // supplies layout params.
        return (ItemPlanTaskBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.norrorex.bodysite.R.layout.item_plan_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlanTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlanTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemPlanTaskBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.norrorex.bodysite.R.layout.item_plan_task, null, false, bindingComponent);
    }
    public static ItemPlanTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlanTaskBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view, using the item_plan_task layout id to choose the
        // binding.
        return (ItemPlanTaskBinding)bind(bindingComponent, view, com.norrorex.bodysite.R.layout.item_plan_task);
    }
}
