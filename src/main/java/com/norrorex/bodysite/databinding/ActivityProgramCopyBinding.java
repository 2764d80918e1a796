/*
 * Base type for the program copy screen binding. It holds two text views, one for days and one for
 * tabs, and the ProgramCopyViewModel whose observable titles the subclass writes into them. The
 * subclass passes the views in and implements setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.databinding.ObservableField;
import android.widget.TextView;
import com.norrorex.bodysite.utils.Title;
import com.norrorex.bodysite.utils.bindingAdapters.TextViewKt;
import com.norrorex.bodysite.presentation.programs.copy.ProgramCopyViewModel;

public abstract class ActivityProgramCopyBinding extends ViewDataBinding {
    @NonNull
    public final TextView daysTextView;
    @NonNull
    public final TextView tabsTextView;
    /**
     * Null until setViewModel stores a view model; read back by getViewModel.
     */
    @Bindable
    protected ProgramCopyViewModel mViewModel;

    /**
     * Takes the views already cast by the subclass; _localFieldCount is how many observable slots
     * it will register.
     */
    protected ActivityProgramCopyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView daysTextView, TextView tabsTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daysTextView = daysTextView;
        this.tabsTextView = tabsTextView;
    }

    @Nullable
    public ProgramCopyViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ProgramCopyViewModel viewModel);
}
