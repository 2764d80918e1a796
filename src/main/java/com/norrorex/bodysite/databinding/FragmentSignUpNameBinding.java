/*
 * Base binding for the sign-up name screen. It holds the first-name and last-name inputs and the
 * next button, which the subclass passes in, and a bindable view model that the subclass sets and
 * binds both name inputs to.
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
import com.norrorex.bodysite.presentation.signUp.name.SignUpNameViewModel;

public abstract class FragmentSignUpNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText firstName;
    @NonNull
    public final EditText lastName;
    @NonNull
    public final Button nextButton;
    /**
     * Null until setViewModel runs; the subclass reads it both when writing the name inputs and
     * when copying edits back.
     */
    @Bindable
    protected SignUpNameViewModel mViewModel;

    /**
     * The name subclass passes 2 for _localFieldCount, one slot for each observed name field.
     */
    protected FragmentSignUpNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText firstName, EditText lastName, Button nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstName = firstName;
        this.lastName = lastName;
        this.nextButton = nextButton;
    }

    @Nullable
    public SignUpNameViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SignUpNameViewModel viewModel);
}
