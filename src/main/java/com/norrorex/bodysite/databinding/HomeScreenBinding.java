/*
 * Declares the home screen binding: the logo image and the linear layout for menu items are final
 * fields set once by the constructor, next to a bindable HomeMenuViewModel. Subclasses implement
 * setViewModel, and getViewModel returns null until one is set.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.norrorex.bodysite.presentation.homemenu.HomeMenuViewModel;

public abstract class HomeScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final LinearLayout itemList;
    @Bindable
    protected HomeMenuViewModel mViewModel;

    /**
     * Fields are assigned in argument order after ViewDataBinding receives the component, root and
     * observed-field count.
     */
    protected HomeScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView logoView, LinearLayout itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.itemList = itemList;
    }

    @Nullable
    public HomeMenuViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HomeMenuViewModel viewModel);
}
