/*
 * Declares the custom food text row binding: a final TextView named addButton and a bindable
 * CustomFoodTextViewModel slot. getViewModel returns the stored model or null. setLifecycleOwner
 * has an empty body and keeps nothing, so passing any owner or null has no effect on this binding.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.norrorex.bodysite.presentation.components.tracking.food.customFood.CustomFoodTextViewModel;

public abstract class ItemCustomFoodTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView addButton;
    @Bindable
    protected CustomFoodTextViewModel mViewModel;

    /**
     * Stores addButton after the base constructor receives the component, root and observed-field
     * count.
     */
    protected ItemCustomFoodTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
    }

    @Nullable
    public CustomFoodTextViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CustomFoodTextViewModel viewModel);

    /**
     * The data-binding runtime served here has no lifecycle owners; rows hand it on to their
     * included bindings.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    }
}
