/*
 * Base binding for the plans sign-up screen. It holds only the plan list, which the subclass
 * passes in.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FragmentSignUpPlansBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView planList;

    /**
     * The plans subclass passes 0 for _localFieldCount, so no field is observed.
     */
    protected FragmentSignUpPlansBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView planList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planList = planList;
    }
}
