/*
 * Base binding for the patient plan chooser screen. It holds the back, done and title views and
 * the list given to the constructor, and the plan chooser view model set through a subclass's
 * setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.enrollNewPatient.planChooser.PatientPlanChooserViewModel;

/**
 * Subclasses pass the mapped views in and implement setViewModel.
 */
public abstract class ActivityPatientPlanChooserBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setViewModel is called; getViewModel returns it as it is.
     */
    @Bindable
    protected PatientPlanChooserViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots.
     */
    protected ActivityPatientPlanChooserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button backButton, TextView titleTextView, Button doneButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleTextView = titleTextView;
        this.doneButton = doneButton;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public PatientPlanChooserViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PatientPlanChooserViewModel viewModel);
}
