/*
 * Base binding for the receivers screen. It holds the disabled-text view and the recycler view,
 * which the subclass finds and passes in once, plus a bindable view model that only the subclass
 * writes.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import com.norrorex.bodysite.presentation.messages.receivers.ReceiversViewModel;

public abstract class FragmentReceiversBinding extends ViewDataBinding {
    @NonNull
    public final TextView disabledText;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ReceiversViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields, and the receivers subclass
     * passes 0.
     */
    protected FragmentReceiversBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView disabledText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disabledText = disabledText;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public ReceiversViewModel getViewModel() {
        // Returns whatever setViewModel last stored, possibly null.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ReceiversViewModel viewModel);
}
