/*
 * Declares the typed handles for the login screen's two EditTexts and two buttons, plus a bindable
 * LoginViewModel slot. The concrete subclass stores each view through the constructor and
 * implements setViewModel.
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
import com.norrorex.bodysite.presentation.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText username;
    @NonNull
    public final EditText password;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final Button resetPasswordButton;
    /**
     * Assigned by the subclass's setViewModel and read by its text listeners; may be null.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The login subclass passes 2 for _localFieldCount: the username and password fields.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText username, EditText password, Button loginButton, Button resetPasswordButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.username = username;
        this.password = password;
        this.loginButton = loginButton;
        this.resetPasswordButton = resetPasswordButton;
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
