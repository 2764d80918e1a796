/*
 * Declares the views for one meal type's photo and note, namely the image view, the note text and
 * the add photo and add note buttons, with the MealSoFarPhotoNoteViewModel behind them; references
 * are fixed in the constructor and the model changes only through a subclass's setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/** A meal type's photo and note, with the buttons that add them. */
public abstract class ItemMealSoFarPhotoNoteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView photoImageView;
    @NonNull
    public final android.widget.TextView noteTextView;
    @NonNull
    public final android.widget.Button addPhotoButton;
    @NonNull
    public final android.widget.Button addNoteButton;
    /**
     * Null until setViewModel first runs; the subclass reads it each time it redraws.
     */
    @Bindable
    protected com.norrorex.bodysite.presentation.components.tracking.food.mealSoFar.MealSoFarPhotoNoteViewModel mViewModel;

    protected ItemMealSoFarPhotoNoteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView photoImageView,
                                            android.widget.TextView noteTextView, android.widget.Button addPhotoButton, android.widget.Button addNoteButton) {
        super(bindingComponent, root, localFieldCount);
        this.photoImageView = photoImageView;
        this.noteTextView = noteTextView;
        this.addPhotoButton = addPhotoButton;
        this.addNoteButton = addNoteButton;
    }

    @Nullable
    public com.norrorex.bodysite.presentation.components.tracking.food.mealSoFar.MealSoFarPhotoNoteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A subclass stores the model here and schedules the four views to be redrawn.
     */
    public abstract void setViewModel(@Nullable com.norrorex.bodysite.presentation.components.tracking.food.mealSoFar.MealSoFarPhotoNoteViewModel viewModel);
}
