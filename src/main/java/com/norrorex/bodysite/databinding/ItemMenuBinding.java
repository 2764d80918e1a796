/*
 * Declares a bottom-menu item's image and title views and two bindable variables, the
 * BottomMenuItem and a BottomMenuItemListener; each variable has a getter here and an abstract
 * setter that a subclass supplies, so the item and its listener can be set separately and in
 * either order.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.main.BottomMenuItem;
import com.norrorex.bodysite.presentation.main.BottomMenuItemListener;

public abstract class ItemMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    /**
     * Null until setViewModel is called.
     */
    @Bindable
    protected BottomMenuItem mViewModel;
    /**
     * Held apart from mViewModel; null until setListener is called.
     */
    @Bindable
    protected BottomMenuItemListener mListener;

    protected ItemMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    @Nullable
    public BottomMenuItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BottomMenuItem viewModel);

    @Nullable
    public BottomMenuItemListener getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable BottomMenuItemListener listener);
}
