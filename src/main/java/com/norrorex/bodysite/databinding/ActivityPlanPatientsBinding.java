/*
 * Base type for the plan patients screen binding. It holds final references to the back button,
 * title, search field and list found in the layout, plus the bound view model. Subclasses supply
 * the views through the constructor and decide in setViewModel how a new view model marks the
 * binding for rebind.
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
import android.widget.EditText;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.patients.patientsByPlan.planPatients.PlanPatientsViewModel;

public abstract class ActivityPlanPatientsBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final EditText search;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setViewModel assigns it; getViewModel returns it as is.
     */
    @Bindable
    protected PlanPatientsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the views
     * arrive already found and cast.
     */
    protected ActivityPlanPatientsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button backButton, TextView titleTextView, EditText search, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleTextView = titleTextView;
        this.search = search;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public PlanPatientsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PlanPatientsViewModel viewModel);
}
