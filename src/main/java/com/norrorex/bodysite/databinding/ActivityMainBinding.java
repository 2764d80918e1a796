/*
 * Declares the main screen's handles: toolbar views, the fragment container, the extra menu
 * button, and four child ItemMenuBinding objects for the included menu items. It also has a
 * bindable MainViewModel slot that the subclass fills through setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton additionalMenuButton;
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * Each item is a full child binding rather than a View, so the parent can invalidate it and
     * run its pending bindings.
     */
    @NonNull
    public final ItemMenuBinding item1;
    @NonNull
    public final ItemMenuBinding item2;
    @NonNull
    public final ItemMenuBinding item3;
    @NonNull
    public final ItemMenuBinding item4;
    @NonNull
    public final LinearLayout leftActionsContainer;
    @NonNull
    public final ImageButton profileButton;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Stored and announced by the subclass, but not read during its rebind.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The main subclass passes 0 for _localFieldCount; the four items are passed in as bindings
     * already created while the root was mapped.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageButton additionalMenuButton, FrameLayout fragmentContainer,
                                  ItemMenuBinding item1, ItemMenuBinding item2, ItemMenuBinding item3, ItemMenuBinding item4, LinearLayout leftActionsContainer,
                                  ImageButton profileButton, TextView titleTextView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalMenuButton = additionalMenuButton;
        this.fragmentContainer = fragmentContainer;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.leftActionsContainer = leftActionsContainer;
        this.profileButton = profileButton;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
