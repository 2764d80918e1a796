/*
 * Builds the binding for the sign-up activity layout. The constructor walks the inflated tree with
 * mapBindings, passes the four views that have ids to the parent, and keeps the root
 * ConstraintLayout itself. A long of dirty flags records whether a rebind is pending, and every
 * access to it is guarded by the binding's own monitor. invalidateAll sets the flags and schedules
 * a rebind, executeBindings clears them, and hasPendingBindings reports them. setVariable routes
 * the view model to setViewModel by id.
 */
package com.norrorex.bodysite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is taken by the
     * root, so the ids use slots 1 through 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norrorex.bodysite.R.id.toolbar, 1);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.back_button, 2);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.title_text_view, 3);
        sViewsWithIds.put(com.norrorex.bodysite.R.id.fragment_container, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the parent's field type. For example, back_button was registered at
     * slot 2, so bindings[2] becomes backButton. The 0 means no local fields are observed.
     */
    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[3]
                , (Toolbar) bindings[1]
        );
        // Slot 0 is the root ConstraintLayout. Clearing its tag removes the marker that
        // mapBindings located it by.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings takes the same lock to read and clear the flags, so a flag set here
            // is never wiped between that read and clear.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1 with every bit set, means
            // executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is handled. A value of the wrong type throws ClassCastException, and any other
        // id returns false without changing anything.
        if (5 == variableId) {
            setViewModel((com.norrorex.bodysite.presentation.signUp.SignUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norrorex.bodysite.presentation.signUp.SignUpViewModel ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so hasPendingBindings returns false afterwards.
        // No view is updated from the snapshot.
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
