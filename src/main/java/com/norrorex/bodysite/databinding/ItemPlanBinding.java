/*
 * Declares the binding for a plan chooser row: a title and a description text view, plus the
 * PlanChooserItem they show. setViewModel is left to the subclass, which stores the item and
 * requests a rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.norrorex.bodysite.presentation.planChooser.PlanChooserItem;

public abstract class ItemPlanBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected PlanChooserItem mViewModel;

    protected ItemPlanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView title, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.description = description;
    }

    @Nullable
    public PlanChooserItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PlanChooserItem viewModel);
}
