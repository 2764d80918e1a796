/*
 * Declares the binding type for a settings row, holding the SettingViewModel that the
 * implementation reads on each rebind; callers replace it through setViewModel and read it back
 * with getViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.norrorex.bodysite.presentation.profile.SettingViewModel;

public abstract class ItemSettingBinding extends ViewDataBinding {
    @Bindable
    protected SettingViewModel mViewModel;

    protected ItemSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the model, raises a dirty bit and queues a rebind.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
