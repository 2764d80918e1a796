/*
 * Base type for the profile screen binding. It keeps final references to the toolbar, back image
 * button, list and logout button, together with the bound ProfileViewModel. The subclass passes
 * the four views in through the constructor and implements setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import com.norrorex.bodysite.presentation.profile.ProfileViewModel;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button logoutButton;
    /**
     * Null until setViewModel stores one; getViewModel hands back the same reference.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * The view parameters arrive already cast by the subclass; _localFieldCount is the number of
     * observable slots it may register.
     */
    protected ActivityProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageButton backButton, RecyclerView recyclerView, Button logoutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.logoutButton = logoutButton;
    }

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
