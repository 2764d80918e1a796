/*
 * Declares the typed handles for the meal-details screen (toolbar, back button, title, list and
 * bottom button) and a bindable slot for its MealDetailsViewModel. The concrete subclass passes
 * each found view to the constructor and implements setViewModel.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.tracking.food.mealDetails.MealDetailsViewModel;

public abstract class ActivityMealDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button bottomButton;
    /**
     * Protected so the subclass can assign and read it; null until setViewModel is called.
     */
    @Bindable
    protected MealDetailsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ActivityMealDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageButton backButton, TextView titleTextView, RecyclerView recyclerView, Button bottomButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.titleTextView = titleTextView;
        this.recyclerView = recyclerView;
        this.bottomButton = bottomButton;
    }

    @Nullable
    public MealDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model, set their dirty bit and request a rebind.
     */
    public abstract void setViewModel(@Nullable MealDetailsViewModel viewModel);
}
