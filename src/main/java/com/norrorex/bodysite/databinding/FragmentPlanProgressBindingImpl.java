/*
 * Builds the binding for the plan progress fragment layout. mapBindings returns the root
 * FrameLayout in slot 0 and the two views with ids in the slots given by sViewsWithIds, and the
 * constructor hands those two to the parent. A long of dirty flags under the binding's monitor
 * records whether a rebind is pending. invalidateAll sets it and schedules executeBindings, which
 * clears it. setVariable forwards one id to setViewModel.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress.ProgressList;

public class FragmentPlanProgressBindingImpl extends FragmentPlanProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * progress_list takes slot 1 and progress takes slot 2. Slot 0 stays for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrorex.bodysite.R.id.progress_list, 1);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.progress, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPlanProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPlanProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by the table, for example progress at 2 gives (ProgressBar) bindings[2].
        // A view of the wrong class in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (ProgressList) bindings[1]
        );
        // Slot 0 is the root FrameLayout, and its tag is cleared after mapBindings located it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root and then marks it dirty so executeBindings runs once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flags are set under the lock shared with executeBindings. The rebind request runs
            // after the lock is released.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 maps to setViewModel. A mismatched type fails the cast, and other ids return
        // false.
        if (5 == variableId) {
            setViewModel((com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress.PlanProgressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.dailytasksandprogress.progress.planprogress.PlanProgressViewModel ViewModel) {
        // Stores the model only, with no flag change or rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Atomically takes and zeroes the flags, which ends the pending state without touching any
        // view.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
