/*
 * Declares the binding type for item_plan_header. It exposes the day text, documents button,
 * divider line and title views as final fields set once by the constructor, and holds the
 * PlanHeaderViewModel variable for a subclass to store. Its static inflate and bind factories go
 * through DataBindingUtil with this layout id, using DataBindingUtil's default component when none
 * is given.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrorex.bodysite.R;

public abstract class ItemPlanHeaderBinding extends android.databinding.ViewDataBinding {
    // variables
    @Nullable
    @Bindable
    protected com.norrorex.bodysite.presentation.components.plan.items.PlanHeaderViewModel mViewModel;

    @NonNull
    public final android.widget.TextView dayTextView;
    @NonNull
    public final android.widget.Button documentsButton;
    /**
     * Plain View field; the implementing class finds it through its id rather than a binding tag.
     */
    @NonNull
    public final View line;
    @NonNull
    public final android.widget.TextView titleTextView;

    protected ItemPlanHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView dayTextView, android.widget.Button documentsButton, View line, android.widget.TextView titleTextView) {
        // The four views are assigned right after the base constructor and never reassigned.
        super(bindingComponent, root, localFieldCount);
            this.dayTextView = dayTextView;
            this.documentsButton = documentsButton;
            this.line = line;
            this.titleTextView = titleTextView;
    }
    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.plan.items.PlanHeaderViewModel ViewModel);
    @Nullable
    public com.norrorex.bodysite.presentation.components.plan.items.PlanHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPlanHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlanHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new view to root; false only uses root for layout params.
        return (ItemPlanHeaderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_plan_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlanHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlanHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return (ItemPlanHeaderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_plan_header, null, false, bindingComponent);
    }
    public static ItemPlanHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlanHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view came from item_plan_header, the layout id passed to bind.
        return (ItemPlanHeaderBinding)bind(bindingComponent, view, R.layout.item_plan_header);
    }
}
