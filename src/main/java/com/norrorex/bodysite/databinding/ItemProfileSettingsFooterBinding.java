/*
 * Declares a binding that holds only a HeaderViewModel; its views are kept private by the
 * subclass, whose setViewModel stores the model and schedules a rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.norrorex.bodysite.presentation.profile.HeaderViewModel;

public abstract class ItemProfileSettingsFooterBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected HeaderViewModel mViewModel;

    protected ItemProfileSettingsFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public HeaderViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HeaderViewModel viewModel);
}
