/*
 * Exposes the image and play button of a media item and holds its VideoImageViewModel. The
 * generated subclass watches the model's thumbnail and sets the button's visibility.
 * setLifecycleOwner is accepted and ignored, so callers can pass an owner without any effect.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewImageVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageButton playButton;
    @Bindable
    protected com.norrorex.bodysite.presentation.components.plan.items.VideoImageViewModel mViewModel;

    /**
     * Stores the views found by the subclass. The local field count passed on sizes the slots the
     * subclass uses to observe fields.
     */
    protected ViewImageVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.ImageButton playButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.playButton = playButton;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.components.plan.items.VideoImageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.plan.items.VideoImageViewModel viewModel);

    /** Data binding 1.3.1 keeps no lifecycle owner; the generated code hands it on to included bindings. */
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    }
}
