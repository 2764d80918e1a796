/*
 * Declares the binding type for the item_receiver layout, exposing six views (arrowImage, date,
 * image, lastMessage, title, unread) and a bindable ReceiverViewModel. A concrete binding hands
 * the views to the constructor, which keeps them in public final fields so callers can reach them
 * directly. Applying the view model is left to that binding through setViewModel. The static
 * inflate and bind factories go through DataBindingUtil with the item_receiver layout id and cast
 * the result, using the default DataBindingComponent when none is given.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrorex.bodysite.presentation.messages.receivers.ReceiverViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemReceiverBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView date;
    @NonNull
    public final CircleImageView image;
    @NonNull
    public final TextView lastMessage;
    @NonNull
    public final TextView title;
    /**
     * unread is typed as a plain View, so only View methods, such as visibility, apply to it
     * without a cast.
     */
    @NonNull
    public final View unread;
    /**
     * Null until a view model is set; getViewModel returns it as is.
     */
    @Bindable
    protected ReceiverViewModel mViewModel;

    protected ItemReceiverBinding(DataBindingComponent bindingComponent,
            View root, int localFieldCount, ImageView arrowImage, TextView date,
            CircleImageView image, TextView lastMessage, TextView title, View unread) {
        // localFieldCount tells the base class how many observables the concrete binding will
        // track.
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.date = date;
        this.image = image;
        this.lastMessage = lastMessage;
        this.title = title;
        this.unread = unread;
    }
    public abstract void setViewModel(@Nullable ReceiverViewModel ViewModel);

    @Nullable
    public ReceiverViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view joins root only when attachToRoot is true; otherwise root just supplies layout
        // params.
        return (ItemReceiverBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.norrorex.bodysite.R.layout.item_receiver, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller must add the returned root view.
        return (ItemReceiverBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.norrorex.bodysite.R.layout.item_receiver, null, false, bindingComponent);
    }
    public static ItemReceiverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReceiverBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated item_receiver view, and the one-argument bind supplies the
        // default component.
        return (ItemReceiverBinding)bind(bindingComponent, view, com.norrorex.bodysite.R.layout.item_receiver);
    }
}
