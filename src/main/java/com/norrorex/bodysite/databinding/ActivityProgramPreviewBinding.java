/*
 * Base type for the program preview binding. It holds the back and actions buttons, the title text
 * and two lists, one for day navigation and one for items, along with the bound
 * ProgramPreviewViewModel. A subclass supplies all five views through the protected constructor
 * and implements setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.programs.preview.ProgramPreviewViewModel;

public abstract class ActivityProgramPreviewBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final Button actionsButton;
    @NonNull
    public final RecyclerView dayNavigation;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stays null until setViewModel assigns it; getViewModel returns it unchanged, so callers must
     * allow for null.
     */
    @Bindable
    protected ProgramPreviewViewModel mViewModel;

    /**
     * Views arrive already found and cast; _localFieldCount tells the base class how many
     * observable slots the subclass uses.
     */
    protected ActivityProgramPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button backButton, TextView titleTextView, Button actionsButton, RecyclerView dayNavigation, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleTextView = titleTextView;
        this.actionsButton = actionsButton;
        this.dayNavigation = dayNavigation;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public ProgramPreviewViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ProgramPreviewViewModel viewModel);
}
