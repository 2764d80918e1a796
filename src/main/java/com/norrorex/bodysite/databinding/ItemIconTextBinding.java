/*
 * Declares a binding with no view fields and a bindable IconWithText slot. A concrete subclass
 * implements setViewModel, and getViewModel returns null until a value is set.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrorex.bodysite.presentation.components.IconWithText;

public abstract class ItemIconTextBinding extends ViewDataBinding {
    @Bindable
    protected IconWithText mViewModel;

    /**
     * Only forwards to ViewDataBinding; there are no views to store.
     */
    protected ItemIconTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public IconWithText getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable IconWithText viewModel);
}
