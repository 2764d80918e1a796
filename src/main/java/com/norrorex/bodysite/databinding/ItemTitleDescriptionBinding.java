package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.norrorex.bodysite.presentation.components.titleDescriptionItem.TitleDescriptionItem;

public abstract class ItemTitleDescriptionBinding extends ViewDataBinding {
    @Bindable
    protected TitleDescriptionItem mViewModel;

    protected ItemTitleDescriptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public TitleDescriptionItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TitleDescriptionItem viewModel);
}
