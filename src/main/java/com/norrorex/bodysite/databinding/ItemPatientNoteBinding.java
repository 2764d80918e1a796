/*
 * Declares the binding for a patient note row: the note text view, date text view and delete
 * button, plus the PatientNoteItem they show. The views are fixed at construction, and the item is
 * replaced through setViewModel, which the subclass implements to also schedule a rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A note's text and date, with its delete button. */
public abstract class ItemPatientNoteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView noteTextView;
    @NonNull
    public final android.widget.TextView dateTextView;
    @NonNull
    public final android.widget.Button deleteButton;
    /**
     * Its subclass writes it only in setViewModel and reads it in executeBindings; null means no
     * item is shown yet.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes.PatientNoteItem mViewModel;

    protected ItemPatientNoteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView noteTextView, android.widget.TextView dateTextView, android.widget.Button deleteButton) {
        super(bindingComponent, root, localFieldCount);
        this.noteTextView = noteTextView;
        this.dateTextView = dateTextView;
        this.deleteButton = deleteButton;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes.PatientNoteItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes.PatientNoteItem viewModel);
}
