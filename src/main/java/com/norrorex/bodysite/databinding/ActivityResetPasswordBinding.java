/*
 * Base type for the reset password binding. It exposes the email field and the reset button and
 * holds the ResetPasswordViewModel, whose email the subclass binds in both directions. The
 * subclass supplies the views and implements setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.norrorex.bodysite.presentation.resetPassword.ResetPasswordViewModel;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText email;
    @NonNull
    public final Button resetButton;
    /**
     * Null until setViewModel runs; the subclass reads it to find the email field to bind.
     */
    @Bindable
    protected ResetPasswordViewModel mViewModel;

    protected ActivityResetPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText email, Button resetButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.resetButton = resetButton;
    }

    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);
}
