/*
 * Declares a binding with no view fields and a bindable ClickableElement slot. A concrete subclass
 * implements setViewModel, and getViewModel returns null until a model is set.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.norrorex.bodysite.presentation.bottomSheet.ClickableElement;

public abstract class ItemClickableBinding extends ViewDataBinding {
    @Bindable
    protected ClickableElement mViewModel;

    /**
     * Only forwards to ViewDataBinding; callers reach the layout's single view through the root.
     */
    protected ItemClickableBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ClickableElement getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ClickableElement viewModel);
}
