/*
 * Abstract binding exposing a list and a title view as final fields, with no variables; the
 * protected constructor stores the views a subclass found, taking the list before the title.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class FragmentBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleTextView;

    protected FragmentBottomSheetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView recyclerView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }
}
