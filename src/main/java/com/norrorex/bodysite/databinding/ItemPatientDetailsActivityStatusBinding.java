/*
 * Declares the status and dates text views of a patient details row and the ActivityStatus item
 * they show; the views are fixed in the constructor and the item changes only through
 * setViewModel, left to a subclass.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A patient's status with their registration and last login dates. */
public abstract class ItemPatientDetailsActivityStatusBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView statusTextView;
    @NonNull
    public final android.widget.TextView datesTextView;
    /**
     * Null until setViewModel first runs; getViewModel returns it as stored.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsItem.ActivityStatus mViewModel;

    protected ItemPatientDetailsActivityStatusBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView statusTextView, android.widget.TextView datesTextView) {
        super(bindingComponent, root, localFieldCount);
        this.statusTextView = statusTextView;
        this.datesTextView = datesTextView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsItem.ActivityStatus getViewModel() {
        return mViewModel;
    }

    /**
     * A subclass stores the item and schedules both text views to be redrawn.
     */
    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsItem.ActivityStatus viewModel);
}
