/*
 * Exposes the name and email text views of a profile header and holds the UserProfileViewModel it
 * is bound to. getViewModel returns whatever setViewModel last stored, and the generated subclass
 * decides when the views are rewritten.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A user's name and email. */
public abstract class ItemUserHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameTextView;
    @NonNull
    public final android.widget.TextView emailTextView;
    @Bindable
    protected com.norrorex.bodysite.presentation.profile.UserProfileViewModel mViewModel;

    /**
     * The views arrive already found by the subclass; this constructor only stores them, name
     * first and email second.
     */
    protected ItemUserHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView nameTextView, android.widget.TextView emailTextView) {
        super(bindingComponent, root, localFieldCount);
        this.nameTextView = nameTextView;
        this.emailTextView = emailTextView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.profile.UserProfileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.profile.UserProfileViewModel viewModel);
}
