/*
 * Declares a binding with no view fields and a bindable ExerciseViewModel slot. A concrete
 * subclass implements setViewModel, and getViewModel returns the stored model or null.
 * setLifecycleOwner accepts an owner and stores nothing.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemExerciseBinding extends ViewDataBinding {
    @Bindable
    protected com.norrorex.bodysite.presentation.components.plan.items.ExerciseViewModel mViewModel;

    /**
     * Only forwards to ViewDataBinding; there are no views to store.
     */
    protected ItemExerciseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.norrorex.bodysite.presentation.components.plan.items.ExerciseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.plan.items.ExerciseViewModel viewModel);

    /** Data binding 1.3.1 keeps no lifecycle owner; the generated code hands it on to included bindings. */
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    }
}
