/*
 * Declares the edit patient screen's back and save buttons, a patientName TextView, and four
 * EditTexts for first name, last name, email and number, plus a bindable EditPatientViewModel
 * slot. The views are final and fixed by the constructor. The model is replaced through the
 * abstract setViewModel and read back by getViewModel, which returns null until one is stored.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A patient's name, email and number to edit. */
public abstract class ActivityEditPatientBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.TextView patientName;
    @NonNull
    public final android.widget.EditText firstName;
    @NonNull
    public final android.widget.EditText lastName;
    @NonNull
    public final android.widget.EditText email;
    @NonNull
    public final android.widget.EditText number;
    /**
     * Protected so the concrete binding can assign it in setViewModel.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.patients.patientDetails.editPatient.EditPatientViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass
     * passes 0.
     */
    protected ActivityEditPatientBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.Button backButton, android.widget.Button saveButton, android.widget.TextView patientName, android.widget.EditText firstName, android.widget.EditText lastName, android.widget.EditText email, android.widget.EditText number) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.patientName = patientName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.number = number;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.patients.patientDetails.editPatient.EditPatientViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the model, marks bit 0x1 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.patients.patientDetails.editPatient.EditPatientViewModel viewModel);
}
