/*
 * Declares the views of the add food screen that the concrete binding finds and passes in: a
 * toolbar with back button and title, search and quick-add buttons, and a frame that hosts saved
 * meals. There is no bindable variable; the fields are final and set once in the constructor.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

public abstract class ActivityAddFoodBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final Button quickAddButton;
    @NonNull
    public final FrameLayout savedMealsContainer;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track;
     * the subclass passes 0.
     */
    protected ActivityAddFoodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageButton backButton, TextView titleTextView, Button searchButton, Button quickAddButton, FrameLayout savedMealsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.titleTextView = titleTextView;
        this.searchButton = searchButton;
        this.quickAddButton = quickAddButton;
        this.savedMealsContainer = savedMealsContainer;
    }
}
