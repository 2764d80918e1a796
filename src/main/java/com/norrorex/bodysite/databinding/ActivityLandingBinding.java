/*
 * Holds the two final button handles for the landing screen; this layout has no bindable
 * variables.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

public abstract class ActivityLandingBinding extends ViewDataBinding {
    @NonNull
    public final Button signInButton;
    @NonNull
    public final Button signUpButton;

    /**
     * The landing subclass passes 0 for _localFieldCount, since nothing is observed.
     */
    protected ActivityLandingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button signInButton, Button signUpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
    }
}
