/*
 * Abstract binding that exposes six views of a layout as final, non-null fields: a toolbar, back
 * and settings image buttons, a title, a date navigation container and a list. It has no view
 * model or other variables. The protected constructor only stores the views a subclass found, so
 * callers wire behaviour on the views directly.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

public abstract class ActivityTrackFoodBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ImageButton settingsButton;
    @NonNull
    public final FrameLayout dateNavigationContainer;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * backButton and settingsButton share a type, so swapping their arguments would still compile
     * and would switch the two fields.
     */
    protected ActivityTrackFoodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageButton backButton, TextView titleTextView, ImageButton settingsButton, FrameLayout dateNavigationContainer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.titleTextView = titleTextView;
        this.settingsButton = settingsButton;
        this.dateNavigationContainer = dateNavigationContainer;
        this.recyclerView = recyclerView;
    }
}
