/*
 * Base binding for the patient journal screen. It holds the included toolbar binding and the list
 * view given to the constructor, and the journal view model that subclasses set through
 * setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A patient's journal posts under a toolbar. */
public abstract class ActivityPatientJournalBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout, not a plain view; the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final ViewToolbarBinding toolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Null until setViewModel stores one.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.patients.patientDetails.patientJournal.PatientJournalViewModel mViewModel;

    protected ActivityPatientJournalBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewToolbarBinding toolbar, android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.patients.patientDetails.patientJournal.PatientJournalViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.patients.patientDetails.patientJournal.PatientJournalViewModel viewModel);
}
