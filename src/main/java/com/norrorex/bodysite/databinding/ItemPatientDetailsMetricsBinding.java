/*
 * Declares the single text view of a patient metrics row and the Metrics item it shows; the view
 * is fixed in the constructor and the item changes only through setViewModel, which a subclass
 * implements.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A patient's weight, height and age on one line. */
public abstract class ItemPatientDetailsMetricsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Null until setViewModel first runs, and getViewModel returns it as stored.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsItem.Metrics mViewModel;

    protected ItemPatientDetailsMetricsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsItem.Metrics getViewModel() {
        return mViewModel;
    }

    /**
     * A subclass stores the item and schedules the text to be redrawn.
     */
    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsItem.Metrics viewModel);
}
