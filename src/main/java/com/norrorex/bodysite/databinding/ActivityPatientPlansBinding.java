/*
 * Base binding for the patient plans screen. It holds the back and add buttons and the list given
 * to the constructor, and the plans view model that a subclass stores through setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A patient's plans, with a button to add plans. */
public abstract class ActivityPatientPlansBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button backButton;
    /**
     * Add button; the binding attaches no handler to it.
     */
    @NonNull
    public final android.widget.Button addButton;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Null until setViewModel is called.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans.PatientPlansViewModel mViewModel;

    protected ActivityPatientPlansBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.Button backButton, android.widget.Button addButton, android.support.v7.widget.RecyclerView recyclerView) {
        // localFieldCount goes to ViewDataBinding as the number of observable slots; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans.PatientPlansViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.patients.patientDetails.patientPlans.PatientPlansViewModel viewModel);
}
