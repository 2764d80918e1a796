/*
 * Declares the binding for a post row: a date and a text view, plus the PostItem they show. The
 * subclass implements setViewModel to store the item and request a rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.journal.posts.PostItem;

public abstract class ItemPostBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView text;
    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected PostItem mViewModel;

    protected ItemPostBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView date, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.text = text;
    }

    @Nullable
    public PostItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PostItem viewModel);
}
