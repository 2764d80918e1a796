/*
 * Declares the binding type for an indented text row that holds a TextItem. The implementation
 * reads the item's title and click handler from it, and getViewModel returns whatever was last
 * set, or null before that.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.norrorex.bodysite.presentation.components.textItem.TextItem;

public abstract class ItemTextWithOffsetBinding extends ViewDataBinding {
    @Bindable
    protected TextItem mViewModel;

    protected ItemTextWithOffsetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public TextItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TextItem viewModel);
}
