/*
 * Holds the views of the add/edit water-log screen, namely the included toolbar binding, the date
 * button and text, the amount button, the unit button and the save button, plus the
 * AddEditWaterLogViewModel slot. A subclass passes every view once through the constructor, and
 * all view fields are final, so the references stay fixed. Storing a model and scheduling the
 * rebind are left to the subclass's setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** Date, amount and unit of a water log. */
public abstract class ActivityAddEditWaterLogBinding extends ViewDataBinding {
    @NonNull
    public final ViewToolbarBinding toolbar;
    @NonNull
    public final android.widget.Button dateButton;
    @NonNull
    public final android.widget.TextView dateTextView;
    @NonNull
    public final android.widget.Button valueButton;
    @NonNull
    public final android.widget.Button unitsButton;
    @NonNull
    public final android.widget.Button saveButton;
    /**
     * getViewModel returns this as is, so it is null until a model has been set.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditWaterLog.AddEditWaterLogViewModel mViewModel;

    /**
     * localFieldCount is forwarded to the base class to size the observable slots the subclass
     * will register.
     */
    protected ActivityAddEditWaterLogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewToolbarBinding toolbar, android.widget.Button dateButton, android.widget.TextView dateTextView, android.widget.Button valueButton, android.widget.Button unitsButton, android.widget.Button saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.dateButton = dateButton;
        this.dateTextView = dateTextView;
        this.valueButton = valueButton;
        this.unitsButton = unitsButton;
        this.saveButton = saveButton;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditWaterLog.AddEditWaterLogViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditWaterLog.AddEditWaterLogViewModel viewModel);
}
