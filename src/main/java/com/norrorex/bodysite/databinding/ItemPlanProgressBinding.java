/*
 * Declares the binding type for item_plan_progress. It exposes the sign-in button as a final field
 * set by the constructor, and holds a ProgressViewModel for a subclass to store through
 * setViewModel. Its static inflate and bind factories route through DataBindingUtil with this
 * layout id, falling back to DataBindingUtil's default component when none is passed.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrorex.bodysite.R;

public abstract class ItemPlanProgressBinding extends android.databinding.ViewDataBinding {
    // variables
    @Nullable
    @Bindable
    protected com.norrorex.bodysite.presentation.components.plan.items.ProgressViewModel mViewModel;

    @NonNull
    public final android.widget.Button signInButton;

    protected ItemPlanProgressBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button signInButton) {
        super(bindingComponent, root, localFieldCount);
            // Assigned once, right after the base constructor, and never reassigned.
            this.signInButton = signInButton;
    }
    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.plan.items.ProgressViewModel ViewModel);
    @Nullable
    public com.norrorex.bodysite.presentation.components.plan.items.ProgressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPlanProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlanProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new view to root; false only uses root for layout params.
        return (ItemPlanProgressBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_plan_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlanProgressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlanProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return (ItemPlanProgressBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_plan_progress, null, false, bindingComponent);
    }
    public static ItemPlanProgressBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlanProgressBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view was inflated from item_plan_progress, the layout id given to bind.
        return (ItemPlanProgressBinding)bind(bindingComponent, view, R.layout.item_plan_progress);
    }
}
