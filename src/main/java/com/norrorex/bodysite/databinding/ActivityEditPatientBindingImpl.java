/*
 * Finds the edit patient screen's buttons, name label and four text fields by id and passes them
 * to ActivityEditPatientBinding. setVariable with id 5, or setViewModel, stores the model and
 * raises its bit, and invalidateAll raises the full-rebind bit; each raise requests a rebind.
 * executeBindings takes and clears the flags under the lock. No observable fields are registered,
 * so onFieldChange never asks for a pass.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/** Dirty bits: 0x1 view model replaced, 0x2 full rebind. */
public class ActivityEditPatientBindingImpl extends ActivityEditPatientBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrorex.bodysite.R.id.back_button, 1);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.save_button, 2);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.patient_name, 3);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.first_name, 4);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.last_name, 5);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.email, 6);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.number, 7);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and seven ids, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityEditPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers from the static block fix the order: bindings[1] is back_button and
        // bindings[7] is number.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since a full rebind covers bit 0x1 too.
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
        // Id 5 is the only variable accepted and other ids return false. A non-null value of
        // another type throws ClassCastException.
        if (5 == variableId) {
            setViewModel((com.norrorex.bodysite.presentation.patients.patientDetails.editPatient.EditPatientViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.patients.patientDetails.editPatient.EditPatientViewModel ViewModel) {
        // Written before the flag, so the next rebind reads it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together means a change during the pass raises a new
            // bit rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrorex.bodysite.presentation.patients.patientDetails.editPatient.EditPatientViewModel viewModel = mViewModel;
        if (dirtyFlags != 0 && viewModel != null) {
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, as no field is observed.
        return false;
    }
}
