/*
 * Gives typed access to the views of the sign-up activity layout and holds its view model, using
 * the Android data binding library. Callers get an instance through one of the static inflate or
 * bind factories. Each factory ends in DataBindingUtil or ViewDataBinding.bind with the
 * activity_sign_up layout id, and the library then builds the concrete binding for that layout.
 * The four view fields are fixed once the subclass constructor runs. The view model lives in a
 * protected field that the subclass writes in setViewModel and that getViewModel reads back.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norrorex.bodysite.presentation.signUp.SignUpViewModel;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
    /**
     * The views are resolved once by the subclass constructor and never reassigned, and the
     * non-null annotation lets callers use them without checks.
     */
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected SignUpViewModel mViewModel;

    /**
     * Only a concrete binding calls this, after it has mapped the inflated tree. _localFieldCount
     * tells the base class how many observable local fields it must track.
     */
    protected ActivitySignUpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    ImageButton backButton, FrameLayout fragmentContainer, TextView titleTextView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.fragmentContainer = fragmentContainer;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }

    /**
     * Uses the library's default binding component. Passing a parent lets the inflated views take
     * layout params from it even when attachToRoot is false.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path that takes a parent ends here. DataBindingUtil inflates activity_sign_up
     * and returns the binding created for it, typed by generic inference.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.norrorex.bodysite.R.layout.activity_sign_up, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root is attached nowhere and
     * the caller has to add it to a window or container.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySignUpBinding>inflate(inflater, com.norrorex.bodysite.R.layout.activity_sign_up, null, false,
                bindingComponent);
    }

    /**
     * Wraps a tree that was already inflated from activity_sign_up, using the default component.
     */
    public static ActivitySignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library picks the binding class by layout id, so the view must come from
     * activity_sign_up for the cast to hold.
     */
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySignUpBinding) bind(bindingComponent, view, com.norrorex.bodysite.R.layout.activity_sign_up);
    }

    /**
     * Returns the last value stored by setViewModel, or null before the first call.
     */
    @Nullable
    public SignUpViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}
