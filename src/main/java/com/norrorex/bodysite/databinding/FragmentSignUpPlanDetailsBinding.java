/*
 * Base binding for the plan-details sign-up screen. It holds the description and title text views,
 * the photo image view and the finish button, which the subclass finds and passes in once; it has
 * no bindable variable.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FragmentSignUpPlanDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final Button finishButton;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView title;

    /**
     * The constructor's view parameters are in alphabetical order, and the subclass must pass them
     * in the same order, casting its slots 1 to 4.
     */
    protected FragmentSignUpPlanDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView description, Button finishButton, ImageView photo, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.finishButton = finishButton;
        this.photo = photo;
        this.title = title;
    }
}
