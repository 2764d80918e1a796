/*
 * Declares the binding for one of a patient's plans: a title text view, a status text view and a
 * more button, plus the PatientPlanViewModel they show. The views are set once by the constructor.
 * The view model changes only through setViewModel, which the subclass implements to mark the row
 * dirty and request a rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A patient's plan: its name, status and more button. */
public abstract class ItemPatientPlanBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.TextView statusTextView;
    @NonNull
    public final android.widget.Button moreButton;
    /**
     * Returned by getViewModel; may be null until setViewModel is called.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans.PatientPlanViewModel mViewModel;

    protected ItemPatientPlanBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView titleTextView, android.widget.TextView statusTextView, android.widget.Button moreButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleTextView = titleTextView;
        this.statusTextView = statusTextView;
        this.moreButton = moreButton;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans.PatientPlanViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans.PatientPlanViewModel viewModel);
}
