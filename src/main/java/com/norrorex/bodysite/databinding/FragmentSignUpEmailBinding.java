/*
 * Base binding for the sign-up email screen. It holds the email input and the next button, which
 * the subclass passes in, and a bindable view model that the subclass writes in setViewModel.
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
import com.norrorex.bodysite.presentation.signUp.email.SignUpEmailViewModel;

public abstract class FragmentSignUpEmailBinding extends ViewDataBinding {
    @NonNull
    public final EditText email;
    @NonNull
    public final Button nextButton;
    /**
     * Null until setViewModel runs; the subclass reads this field in both directions of the email
     * binding.
     */
    @Bindable
    protected SignUpEmailViewModel mViewModel;

    /**
     * The email subclass passes 1 for _localFieldCount: one observed field, the view model's
     * email.
     */
    protected FragmentSignUpEmailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText email, Button nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.nextButton = nextButton;
    }

    @Nullable
    public SignUpEmailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SignUpEmailViewModel viewModel);
}
