/*
 * Holds the UserItem view model for a user row whose only bound view is the root itself. For that
 * reason no view fields are exposed here, and the generated subclass implements setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.norrorex.bodysite.presentation.components.UserItem;

public abstract class ItemUserBinding extends ViewDataBinding {
    @Bindable
    protected UserItem mViewModel;

    protected ItemUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public UserItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable UserItem viewModel);
}
