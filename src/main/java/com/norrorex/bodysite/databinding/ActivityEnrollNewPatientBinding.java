/*
 * Declares the typed view handles for the patient-enrollment screen and a bindable slot for its
 * EnrollNewPatientViewModel. The concrete subclass finds each view and passes it to the
 * constructor, which stores it in a final field. That subclass also implements setViewModel, which
 * stores the model and schedules a rebind. Callers use the views directly; getViewModel returns
 * whatever setViewModel last stored, which may be null.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.enrollNewPatient.EnrollNewPatientViewModel;

public abstract class ActivityEnrollNewPatientBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final EditText firstName;
    @NonNull
    public final EditText lastName;
    @NonNull
    public final EditText email;
    @NonNull
    public final TextView emailInUse;
    @NonNull
    public final EditText confirmEmail;
    @NonNull
    public final Button plansButton;
    @NonNull
    public final Button surveyButton;
    @NonNull
    public final Button enrollButton;
    /**
     * Protected so the subclass can assign it in setViewModel and read it from its text listeners;
     * the subclass notifies property id 5 whenever it is replaced.
     */
    @Bindable
    protected EnrollNewPatientViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the enrollment
     * subclass passes 4, one for each text field.
     */
    protected ActivityEnrollNewPatientBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button backButton, EditText firstName, EditText lastName, EditText email, TextView emailInUse, EditText confirmEmail, Button plansButton, Button surveyButton, Button enrollButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.emailInUse = emailInUse;
        this.confirmEmail = confirmEmail;
        this.plansButton = plansButton;
        this.surveyButton = surveyButton;
        this.enrollButton = enrollButton;
    }

    @Nullable
    public EnrollNewPatientViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract because each implementation must also set its own dirty bit and request a rebind,
     * not just assign the field.
     */
    public abstract void setViewModel(@Nullable EnrollNewPatientViewModel viewModel);
}
