/*
 * Declares the two text views of a tracked-food row and holds its FoodRow view model. A generated
 * subclass supplies the views and implements setViewModel to schedule the rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.norrorex.bodysite.presentation.components.tracking.food.FoodRow;

public abstract class ItemTrackedFoodBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected FoodRow mViewModel;

    /**
     * Takes the detail view before the title view, so subclasses must pass their views in this
     * order.
     */
    protected ItemTrackedFoodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView detailText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.titleText = titleText;
    }

    @Nullable
    public FoodRow getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable FoodRow viewModel);
}
