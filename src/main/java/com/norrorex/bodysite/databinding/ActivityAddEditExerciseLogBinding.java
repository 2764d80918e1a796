/*
 * Holds the views of the add/edit exercise-log screen and its view-model slot. Unlike the other
 * log screens shown, it has its own back button and title view instead of an included toolbar
 * binding, so rebinding involves no nested binding. A subclass fills all eight view fields once
 * through the constructor and implements setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** An exercise log: the exercise, its star, date, minutes and weight. */
public abstract class ActivityAddEditExerciseLogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.ImageButton favoriteButton;
    @NonNull
    public final android.widget.Button dateButton;
    @NonNull
    public final android.widget.TextView dateTextView;
    @NonNull
    public final android.widget.Button minutesButton;
    @NonNull
    public final android.widget.Button weightButton;
    @NonNull
    public final android.widget.Button saveButton;
    /**
     * Stays null until the subclass's setViewModel runs, and the subclass writes to no view while
     * it is null.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogViewModel mViewModel;

    /**
     * Each view argument is stored in a final field, so the references cannot change for the
     * binding's lifetime. localFieldCount is forwarded to size the observable slots, and the
     * subclass passes 4.
     */
    protected ActivityAddEditExerciseLogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageButton backButton, android.widget.TextView titleTextView, android.widget.ImageButton favoriteButton, android.widget.Button dateButton, android.widget.TextView dateTextView, android.widget.Button minutesButton, android.widget.Button weightButton, android.widget.Button saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleTextView = titleTextView;
        this.favoriteButton = favoriteButton;
        this.dateButton = dateButton;
        this.dateTextView = dateTextView;
        this.minutesButton = minutesButton;
        this.weightButton = weightButton;
        this.saveButton = saveButton;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.tracking.activity.trackActivity.addEditExerciseLog.AddEditExerciseLogViewModel viewModel);
}
