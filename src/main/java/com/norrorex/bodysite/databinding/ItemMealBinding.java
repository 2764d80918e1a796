/*
 * Declares a plan meal's name view and its ingredients, nutrition and track buttons, with the
 * MealViewModel bound to them; the views are set once by the constructor and the model is swapped
 * only through setViewModel, left to a subclass.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemMealBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView mealName;
    @NonNull
    public final android.widget.Button ingredientsButton;
    @NonNull
    public final android.widget.Button nutritionButton;
    @NonNull
    public final android.widget.Button trackButton;
    /**
     * Stays null until setViewModel first runs, and getViewModel returns it as stored.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.components.plan.items.MealViewModel mViewModel;

    /**
     * The four views arrive already looked up; this class keeps the references and passes the rest
     * to ViewDataBinding.
     */
    protected ItemMealBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView mealName, android.widget.Button ingredientsButton, android.widget.Button nutritionButton, android.widget.Button trackButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mealName = mealName;
        this.ingredientsButton = ingredientsButton;
        this.nutritionButton = nutritionButton;
        this.trackButton = trackButton;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.components.plan.items.MealViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.plan.items.MealViewModel viewModel);
}
