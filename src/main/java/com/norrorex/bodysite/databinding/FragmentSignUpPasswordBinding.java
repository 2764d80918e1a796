/*
 * Base binding for the sign-up password screen. It holds the password input, the repeated-password
 * input and the next button, which the subclass passes in, plus a bindable view model that the
 * subclass sets and binds both inputs to.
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
import com.norrorex.bodysite.presentation.signUp.password.SignUpPasswordViewModel;

public abstract class FragmentSignUpPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText repeatedPassword;
    @NonNull
    public final Button nextButton;
    /**
     * Null until setViewModel runs; the subclass reads it when writing both inputs and when
     * copying edits back into the model.
     */
    @Bindable
    protected SignUpPasswordViewModel mViewModel;

    /**
     * The password subclass passes 2 for _localFieldCount, one slot for each observed password
     * field; the constructor stores the views it receives.
     */
    protected FragmentSignUpPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText password, EditText repeatedPassword, Button nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.password = password;
        this.repeatedPassword = repeatedPassword;
        this.nextButton = nextButton;
    }

    @Nullable
    public SignUpPasswordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SignUpPasswordViewModel viewModel);
}
