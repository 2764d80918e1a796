/*
 * Holds the VideoViewModel of a video item. The generated subclass implements setViewModel, and
 * this class only stores and returns the model through the bindable field. setLifecycleOwner keeps
 * nothing, so passing an owner to this binding has no effect on how or when it rebinds.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemVideoBinding extends ViewDataBinding {
    @Bindable
    protected com.norrorex.bodysite.presentation.components.plan.items.VideoViewModel mViewModel;

    protected ItemVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.norrorex.bodysite.presentation.components.plan.items.VideoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.plan.items.VideoViewModel viewModel);

    /** Data binding 1.3.1 keeps no lifecycle owner; the generated code hands it on to included bindings. */
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    }
}
