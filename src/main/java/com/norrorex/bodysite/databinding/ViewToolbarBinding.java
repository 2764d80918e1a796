package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.norrorex.bodysite.utils.Title;

public abstract class ViewToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTextView;
    @Bindable
    protected Title mTitle;

    protected ViewToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
    }

    @Nullable
    public Title getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable Title title);
}
