/*
 * Exposes two buttons, bonus content and plans, as public fields and holds a view model typed only
 * as Object. The generated subclass stores the model through setViewModel and schedules the
 * rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewProgramActionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bonusContentButton;
    @NonNull
    public final android.widget.Button plansButton;
    /**
     * Typed as Object, so any value is accepted and this class assumes nothing about its members.
     */
    @Bindable
    protected Object mViewModel;

    protected ViewProgramActionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Button bonusContentButton, android.widget.Button plansButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusContentButton = bonusContentButton;
        this.plansButton = plansButton;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable Object viewModel);
}
