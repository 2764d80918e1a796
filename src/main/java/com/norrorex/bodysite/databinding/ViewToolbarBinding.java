/*
 * Holds a toolbar layout's back button and title text view as final fields, plus the Title
 * variable. A concrete subclass writes the title's text into titleTextView once setTitle has
 * scheduled a rebind, and getTitle returns the last value set, or null before any.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norrorex.bodysite.utils.Title;

/** A screen's toolbar: the back button and the title variable. */
public abstract class ViewToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView titleTextView;
    @Bindable
    protected Title mTitle;

    /**
     * The views arrive already looked up, and localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected ViewToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 ImageButton backButton, TextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleTextView = titleTextView;
    }

    @Nullable
    public Title getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable Title title);
}
