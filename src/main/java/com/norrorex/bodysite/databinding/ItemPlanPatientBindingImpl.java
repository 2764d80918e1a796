/*
 * Binds a PlanPatientItem to a row whose root is itself the TextView. With no id map, mapBindings
 * places the root in slot 0, and the constructor keeps it as mboundView0. invalidateAll and
 * setViewModel set flag bits and request a rebind. executeBindings clears the bits under the lock
 * and writes the patient's name and click handler onto that TextView.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import com.norrorex.bodysite.presentation.patients.patientsByPlan.planPatients.PlanPatientItem;

/**
 * Shows the patient's name and reports a click on the row. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ItemPlanPatientBindingImpl extends ItemPlanPatientBinding {

    @NonNull
    private final TextView mboundView0;
    private long mDirtyFlags = -1L;

    public ItemPlanPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots are requested, and only slot 0, the root, is read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemPlanPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The cast holds only if the layout's root is a TextView; otherwise construction throws
        // ClassCastException.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 == variableId) {
            setViewModel((PlanPatientItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PlanPatientItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of property 5 before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanPatientItem viewModel = mViewModel;
        // Either bit triggers the rebind: 0x1 alone after a new item, 0x2 after invalidateAll, 0x3
        // for both. A null item writes nothing.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.mboundView0.setText(viewModel.getPatient().getName());
            this.mboundView0.setOnClickListener(viewModel::onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
