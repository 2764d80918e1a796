/*
 * Abstract binding for the programs layout, exposing its RecyclerView and holding a
 * ProgramsViewModel that the subclass assigns and announces through property id 5.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.norrorex.bodysite.presentation.programs.ProgramsViewModel;

public abstract class FragmentProgramsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Only the subclass's setViewModel writes this; getViewModel returns it, or null before any
     * assignment.
     */
    @Bindable
    protected ProgramsViewModel mViewModel;

    /**
     * Stores the list view found by the subclass; the field is final after this.
     */
    protected FragmentProgramsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Nullable
    public ProgramsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ProgramsViewModel viewModel);
}
