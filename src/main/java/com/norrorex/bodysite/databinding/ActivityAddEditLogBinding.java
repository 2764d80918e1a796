/*
 * Holds the views of the add/edit log screen, namely the included toolbar binding, the date
 * controls, the value button, the unit text and the save button, plus a slot for
 * AddEditActivityLogViewModel. A subclass supplies the views once through the constructor and
 * implements setViewModel to store the model and schedule a rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** Date and value of a steps, sleep or custom-activity log. */
public abstract class ActivityAddEditLogBinding extends ViewDataBinding {
    @NonNull
    public final ViewToolbarBinding toolbar;
    @NonNull
    public final android.widget.Button dateButton;
    @NonNull
    public final android.widget.TextView dateTextView;
    @NonNull
    public final android.widget.Button valueButton;
    @NonNull
    public final android.widget.TextView unitTextView;
    @NonNull
    public final android.widget.Button saveButton;
    /**
     * Stays null until the subclass's setViewModel stores a model, and while it is null no view
     * text is written.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditActivityLog.AddEditActivityLogViewModel mViewModel;

    /**
     * The subclass passes 2 as localFieldCount, one for each observed model field.
     */
    protected ActivityAddEditLogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewToolbarBinding toolbar, android.widget.Button dateButton, android.widget.TextView dateTextView, android.widget.Button valueButton, android.widget.TextView unitTextView, android.widget.Button saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.dateButton = dateButton;
        this.dateTextView = dateTextView;
        this.valueButton = valueButton;
        this.unitTextView = unitTextView;
        this.saveButton = saveButton;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditActivityLog.AddEditActivityLogViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditActivityLog.AddEditActivityLogViewModel viewModel);
}
