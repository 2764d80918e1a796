/*
 * Base binding for the patient details screen. It holds the back, chat and more buttons and the
 * list passed in by a subclass's constructor, plus the details view model that setViewModel stores
 * and getViewModel returns.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A patient's details: back, chat (while messaging is enabled), more actions and the rows. */
public abstract class ActivityPatientDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button backButton;
    /**
     * The one view whose state the subclass binds: its visibility follows the view model's
     * message-enabled field.
     */
    @NonNull
    public final android.widget.Button chatButton;
    @NonNull
    public final android.widget.Button moreButton;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Null until setViewModel is called; the subclass reads it on each binding pass.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsViewModel mViewModel;

    protected ActivityPatientDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.Button backButton, android.widget.Button chatButton, android.widget.Button moreButton, android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.chatButton = chatButton;
        this.moreButton = moreButton;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsViewModel viewModel);
}
