/*
 * Abstract binding type with no views or variables of its own; its constructor hands the binding
 * component, root view and field count straight to ViewDataBinding.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityStartBinding extends ViewDataBinding {

    protected ActivityStartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
