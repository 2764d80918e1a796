/*
 * Declares the date and text views of a message row and the MessageItem shown in them; the views
 * are fixed in the constructor, and the item is replaced only through setViewModel, which a
 * subclass implements.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;
import android.view.View;
import com.norrorex.bodysite.presentation.messages.conversation.MessageItem;

public abstract class ItemMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView text;
    /**
     * Null until setViewModel first runs.
     */
    @Bindable
    protected MessageItem mViewModel;

    protected ItemMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView date, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.text = text;
    }

    @Nullable
    public MessageItem getViewModel() {
        return mViewModel;
    }

    /**
     * A subclass stores the item and redraws the row.
     */
    public abstract void setViewModel(@Nullable MessageItem viewModel);
}
