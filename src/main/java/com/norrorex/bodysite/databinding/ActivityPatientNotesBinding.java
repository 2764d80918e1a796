/*
 * Base binding for the patient notes screen. It holds the back button, title, list, note input and
 * add button handed to the constructor, plus the notes view model that a subclass's setViewModel
 * stores and getViewModel returns.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A patient's notes, with a field to add one. */
public abstract class ActivityPatientNotesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button backButton;
    /**
     * Title view; the binding sets no text on it.
     */
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Entry field for a new note's text; the binding sets no text on it.
     */
    @NonNull
    public final android.widget.EditText noteEditText;
    /**
     * Button beside the note field; the binding attaches no click handler to it.
     */
    @NonNull
    public final android.widget.Button addButton;
    /**
     * Null until setViewModel is called.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes.PatientNotesViewModel mViewModel;

    protected ActivityPatientNotesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.Button backButton, android.widget.TextView titleTextView, android.support.v7.widget.RecyclerView recyclerView, android.widget.EditText noteEditText, android.widget.Button addButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleTextView = titleTextView;
        this.recyclerView = recyclerView;
        this.noteEditText = noteEditText;
        this.addButton = addButton;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes.PatientNotesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.patients.patientDetails.patientNotes.PatientNotesViewModel viewModel);
}
