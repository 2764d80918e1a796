/*
 * Holds the ActivityTileViewModel for a tile view. It exposes no view fields, so every bound view
 * lives in the generated subclass, which also implements setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.norrorex.bodysite.presentation.components.ActivityTileViewModel;

public abstract class ViewActivityTileBinding extends ViewDataBinding {
    @Bindable
    protected ActivityTileViewModel mViewModel;

    protected ViewActivityTileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ActivityTileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ActivityTileViewModel viewModel);
}
