/*
 * Builds the patient journal binding: mapBindings walks the root, creating the included toolbar's
 * binding at slot 1 and finding the list at slot 2. Setting the view model marks bit 0x1 and
 * requests a rebind. executeBindings clears the flags under the lock and then runs the toolbar
 * binding's pending work, setting no view from the view model itself. The toolbar binding is
 * invalidated and checked for pending work together with this one.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/** Dirty bits: 0x1 view model replaced, 0x2 full rebind, 0x4 an observed field changed. */
public class ActivityPatientJournalBindingImpl extends ActivityPatientJournalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Room for three slots; setIncludes declares that the root at index 0 contains the
        // view_toolbar layout, to be bound at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {1},
                new int[] {com.norrorex.bodysite.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrorex.bodysite.R.id.recycler_view, 2);
    }

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPatientJournalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPatientJournalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: this binding registers no fields.
        super(bindingComponent, root, 0
                , (ViewToolbarBinding) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true while only the toolbar binding has work left, since that work is run from
            // this binding's executeBindings.
            return mDirtyFlags != 0 || toolbar.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 == variableId) {
            setViewModel((com.norrorex.bodysite.presentation.patients.patientDetails.patientJournal.PatientJournalViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.patients.patientDetails.patientJournal.PatientJournalViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrorex.bodysite.presentation.patients.patientDetails.patientJournal.PatientJournalViewModel viewModel = mViewModel;
        if (dirtyFlags != 0 && viewModel != null) {
        }
        executeBindingsOn(toolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sets 0x4 and returns true, which makes the library request a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
}
