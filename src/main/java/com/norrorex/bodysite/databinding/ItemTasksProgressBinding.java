/*
 * Declares the binding type for a task-progress item, exposing its circular progress view and its
 * text as public fields that callers write directly; the layout has no bindable variable, so
 * nothing here holds a model.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import com.norrorex.bodysite.utils.CircularProgressView;

public abstract class ItemTasksProgressBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressView progressBar;
    @NonNull
    public final TextView progressText;

    protected ItemTasksProgressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CircularProgressView progressBar,
            TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.progressText = progressText;
    }
}
