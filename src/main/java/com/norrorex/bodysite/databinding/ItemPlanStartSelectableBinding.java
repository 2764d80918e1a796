/*
 * Declares the binding for a selectable plan row, holding only the PlanStartSelectableViewModel;
 * its views live in the subclass. The subclass's setViewModel stores the model and requests a
 * rebind.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.norrorex.bodysite.presentation.enrollNewPatient.planChooser.PlanStartSelectableViewModel;

public abstract class ItemPlanStartSelectableBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected PlanStartSelectableViewModel mViewModel;

    protected ItemPlanStartSelectableBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public PlanStartSelectableViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PlanStartSelectableViewModel viewModel);
}
