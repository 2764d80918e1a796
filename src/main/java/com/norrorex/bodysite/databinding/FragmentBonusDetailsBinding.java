/*
 * Abstract binding for a layout whose one exposed view is a RecyclerView, with a nullable view
 * model slot that the subclass setter fills. getViewModel returns the stored value unchanged, so
 * it is null until a view model is set.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentBonusDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @Bindable
    protected com.norrorex.bodysite.presentation.bonusContent.bonusDetails.BonusDetailsViewModel mViewModel;

    /**
     * Only stores the list found by the subclass; the field count passes straight to
     * ViewDataBinding.
     */
    protected FragmentBonusDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.bonusContent.bonusDetails.BonusDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.bonusContent.bonusDetails.BonusDetailsViewModel viewModel);
}
