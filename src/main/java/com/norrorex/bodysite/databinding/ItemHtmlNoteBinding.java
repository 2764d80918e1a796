/*
 * Declares a binding with no view fields and a bindable HtmlNoteViewModel slot. A concrete
 * subclass sets the slot through setViewModel, and getViewModel reads it back, returning null
 * until then.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemHtmlNoteBinding extends ViewDataBinding {
    @Bindable
    protected com.norrorex.bodysite.presentation.components.plan.items.HtmlNoteViewModel mViewModel;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding unchanged.
     */
    protected ItemHtmlNoteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.norrorex.bodysite.presentation.components.plan.items.HtmlNoteViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.plan.items.HtmlNoteViewModel viewModel);
}
