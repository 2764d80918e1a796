/*
 * Declares the binding type for a selectable text row that holds a Selectable. The implementation
 * reads the model's title, selected state and click handler on each rebind, and setViewModel is
 * the only way to replace the model.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.norrorex.bodysite.presentation.components.selectable.Selectable;

public abstract class ItemTextSelectableBinding extends ViewDataBinding {
    @Bindable
    protected Selectable mViewModel;

    protected ItemTextSelectableBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public Selectable getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable Selectable viewModel);
}
