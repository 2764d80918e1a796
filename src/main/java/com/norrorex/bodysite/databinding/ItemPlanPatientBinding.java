/*
 * Declares the binding for a row listing a patient under a plan, holding only the PlanPatientItem
 * to show; the view itself is kept by the subclass. setViewModel is abstract so the subclass can
 * also schedule a rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.norrorex.bodysite.presentation.patients.patientsByPlan.planPatients.PlanPatientItem;

public abstract class ItemPlanPatientBinding extends ViewDataBinding {
    @Bindable
    protected PlanPatientItem mViewModel;

    protected ItemPlanPatientBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public PlanPatientItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PlanPatientItem viewModel);
}
