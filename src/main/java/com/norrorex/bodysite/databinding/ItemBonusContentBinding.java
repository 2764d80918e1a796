/*
 * Declares the bonus content row binding: one final MaterialButton and a bindable
 * BonusContentItemViewModel slot. The button is fixed at construction. The view model is stored by
 * the subclass's setViewModel and read back through getViewModel, which may return null.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemBonusContentBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.button.MaterialButton button;
    @Bindable
    protected com.norrorex.bodysite.presentation.bonusContent.tabList.BonusContentItemViewModel mViewModel;

    /**
     * Stores the button after the base constructor has taken the component, root and field count.
     */
    protected ItemBonusContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.design.button.MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.bonusContent.tabList.BonusContentItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.bonusContent.tabList.BonusContentItemViewModel viewModel);
}
