/*
 * Gives typed access to the views of the account verification layout and holds its view model,
 * using the data binding library. Every static inflate or bind factory resolves to a binding for
 * activity_verify_account, either by inflating it through DataBindingUtil or by wrapping an
 * existing view. The seven view references become final fields when the concrete subclass calls
 * the constructor. The view model is stored by the subclass's setViewModel and read back by
 * getViewModel. No method here changes any view, so callers set text, images and click handling on
 * the exposed fields themselves.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrorex.bodysite.presentation.accountCreated.VerifyAccountViewModel;

public abstract class ActivityVerifyAccountBinding extends ViewDataBinding {
    /**
     * The views are resolved by the subclass from the inflated tree and fixed afterwards. The
     * non-null annotation lets callers skip checks.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final Button resendButton;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected VerifyAccountViewModel mViewModel;

    /**
     * The argument order must match the order the subclass passes its mapped views in. For
     * example, swapping infoText and textView2 would compile, since both are TextViews, but would
     * point each field at the wrong view.
     */
    protected ActivityVerifyAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           ImageView imageView, TextView infoText, Button resendButton,
                                           TextView textView2, TextView textView4, TextView titleTextView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.infoText = infoText;
        this.resendButton = resendButton;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The shared end point for inflation with a parent. The returned type comes from generic
        // inference on this method's return.
        return DataBindingUtil.inflate(inflater, com.norrorex.bodysite.R.layout.activity_verify_account, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned unattached, and the
        // caller must place it in a window or container.
        return DataBindingUtil.<ActivityVerifyAccountBinding>inflate(inflater, com.norrorex.bodysite.R.layout.activity_verify_account, null, false,
                bindingComponent);
    }

    /**
     * Binds an already inflated tree using the default component.
     */
    public static ActivityVerifyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVerifyAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The library chooses the binding class by the layout id passed here, so the view must
        // come from activity_verify_account for the cast to succeed.
        return (ActivityVerifyAccountBinding) bind(bindingComponent, view, com.norrorex.bodysite.R.layout.activity_verify_account);
    }

    /**
     * May return null if setViewModel has not been called yet.
     */
    @Nullable
    public VerifyAccountViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable VerifyAccountViewModel viewModel);
}
